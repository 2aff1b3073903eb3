// Stand-in for the minified name of AndroidX's ContextCompat and ActivityCompat: a is checkSelfPermission, i is shouldShowRequestPermissionRationale.
package D;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class j_2 {
    private j_2() {}

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean i(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
