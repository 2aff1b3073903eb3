// Stand-in for the minified name of an InputConnection: extends android.view.inputmethod.InputConnectionWrapper.
package a0;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class b_2 extends InputConnectionWrapper {
    public b_2(InputConnection target) {
        super(target, false);
    }
}
