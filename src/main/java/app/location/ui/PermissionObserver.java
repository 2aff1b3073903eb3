/*
 * Reacts to each new value of an observed LiveData by re-reading location permissions for the
 * permission dialog. It updates the dialog's views with the three flags and closes the dialog once
 * access is complete.
 */
package app.location.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionObserver implements Observer {
    public final PermissionDialog fragment;

    public PermissionObserver(PermissionDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The emitted number is read but plays no part in the result; only the current permission
        // state matters.
        int newValue = ((Number)value).intValue();
        // The dialog's context must be set before the first change is delivered, or the observer
        // throws UninitializedPropertyAccessException.
        Context myContext = this.fragment.myContext;
        if (myContext != null) {
            Context context = myContext;
            List permissions = LocationPermissionsKt.checkLocationPermissions(context);
            boolean coarse = ((Boolean)permissions.get(0)).booleanValue();
            boolean fine = ((Boolean)permissions.get(1)).booleanValue();
            boolean background = ((Boolean)permissions.get(2)).booleanValue();
            boolean foreground;
            if (fine || coarse) {
                foreground = true;
            } else {
                foreground = false;
            }

            this.fragment.updatePermissionViews(coarse, fine, background);
            // Coarse or fine together with background counts as complete; popping the parent back
            // stack then removes the dialog.
            if (foreground && background) {
                this.fragment.getParentFragmentManager().popBackStack();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
    }

}
