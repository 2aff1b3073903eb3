package app.location.ui;

import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class LocationPermissionsKt {
    /**
     * Returns [coarse, fine, third]. Below API 29 the third element is fine OR coarse. From API 29
     * on it is true only when ACCESS_BACKGROUND_LOCATION is granted.
     */
    public static final List checkLocationPermissions(Context context) {
        W1.h_2.e(context, "context");

        boolean fineLocationPermission = D.j_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseLocationPermission = D.j_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        boolean backgroundLocationPermission = D.j_2.a(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;

        boolean bForeground = Build.VERSION.SDK_INT < 29 ? fineLocationPermission || coarseLocationPermission :
                backgroundLocationPermission;

        return K1.k_2.k0(new Boolean[]{coarseLocationPermission, fineLocationPermission, bForeground});
    }
}
