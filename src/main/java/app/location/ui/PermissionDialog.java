/*
 * On inflate, reads the three permission states from checkLocationPermissions, shows each one,
 * wires the request button and starts observing MainActivity.permissionResultSignal. The list is
 * read by position: 0 coarse, 1 fine, 2 background. Requests go through AppState's shared
 * launcher, which MainActivity registers, and the answers reach this dialog through
 * PermissionObserver.
 */
package app.location.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gavott.backgroundlocationbroadcaster.MainActivity;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.List;

/**
 * Explains the location permissions, shows whether each is held, and asks for the missing ones. PermissionObserver
 * updates it after each answer and closes it once foreground and background are held.
 */
public final class PermissionDialog extends androidx.fragment.app.z_2 {
    public Context myContext;
    private TextView textCoarse;
    private TextView textFine;
    private TextView textBackground;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_permission, container, false);
        myContext = O();
        textCoarse = (TextView) view.findViewById(R.id.textCoarse);
        textFine = (TextView) view.findViewById(R.id.textFine);
        textBackground = (TextView) view.findViewById(R.id.textBackground);
        List permissions = LocationPermissionsKt.checkLocationPermissions(myContext);
        // Each entry is cast to Boolean and unboxed, so all three must be non-null.
        updatePermissionViews((Boolean) permissions.get(0), (Boolean) permissions.get(1), (Boolean) permissions.get(2));
        view.findViewById(R.id.butRequest).setOnClickListener(button -> requestMissingPermissions());
        MainActivity.permissionResultSignal.e(r(), new PermissionObserver(this));
        return view;
    }

    /**
     * Each line shows held or not held through AppState.setPermissionText; B() calls this once on
     * inflate.
     */
    public final void updatePermissionViews(boolean coarse, boolean fine, boolean background) {
        AppState.setPermissionText(textCoarse, coarse);
        AppState.setPermissionText(textFine, fine);
        AppState.setPermissionText(textBackground, background);
    }

    /** In MainButtonListener's order: from API 30 fine first and background once foreground is held, before it both. */
    private void requestMissingPermissions() {
        List permissions = LocationPermissionsKt.checkLocationPermissions(myContext);
        // Either coarse or fine counts as foreground. So with only coarse held, API 30 and up asks
        // for background next, not for fine.
        boolean foreground = (Boolean) permissions.get(0) || (Boolean) permissions.get(1);
        String[] requested;
        // Example: on API 29 with nothing held, one request asks for both fine and background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requested = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else if (!foreground) {
            requested = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        } else {
            requested = new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
        }
        AppState.getRequestPermissionLauncher().launch(requested);
    }
}
