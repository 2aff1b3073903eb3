/*
 * Reports the app's location permission state as a list of three Booleans, in order: coarse, fine,
 * then the value named bForeground.
 */
package app.location.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LocationPermissionsKt {
    public static final List checkLocationPermissions(Context context) {
        W1.h_2.e(context, "context");

        boolean fineLocationPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean coarseLocationPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean backgroundLocationPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;

        // Below Android 10 (Q), the third flag is true when either fine or coarse is granted; from
        // Q on it mirrors ACCESS_BACKGROUND_LOCATION. Example: on API 28 with only coarse granted
        // the result is [true, false, true]. On API 30 with fine and coarse granted but no
        // background grant it is [true, true, false].
        boolean bForeground = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? fineLocationPermission || coarseLocationPermission :
                backgroundLocationPermission;

        return CollectionsKt.listOf(new Boolean[]{coarseLocationPermission, fineLocationPermission, bForeground});
    }
}
