// Stand-in for the minified name of the contract that LogFragment registers: ActivityResultContracts.CreateDocument for a text document.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;

public final class N_2 extends ActivityResultContracts.CreateDocument {
    public N_2(int kind) {}

    @Override
    public Intent createIntent(Context context, String input) {
        return super.createIntent(context, input).setType("text/plain");
    }
}
