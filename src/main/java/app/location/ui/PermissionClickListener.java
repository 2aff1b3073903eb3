/*
 * Handles the clear-log click and the two logging checkboxes, which are chosen by kind.
 */
package app.location.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * kind 4 clears the log; 5 is the "log locations" checkbox and 6 the "log network" one: each saves its state and
 * publishes it.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;

    public PermissionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // Setting "" empties the text that LocationUpdateCallback appends to and that
                // ClickDispatcher and ResultCallback export.
                LocationLiveDataStore.emptyData.h("");
                return;
            case 5: {
                boolean checked = ((CheckBox) view).isChecked();
                // The state is saved under boLogLoc first, so it outlasts the screen, and only
                // then published; apply() writes in the background.
                AppState.getPreferences().edit().putBoolean("boLogLoc", checked).apply();
                LocationLiveDataStore.trackingEnabled.h(checked);
                return;
            }
            default: {
                // Every kind other than 4 and 5 lands here, so the view must be a CheckBox.
                boolean checked = ((CheckBox) view).isChecked();
                AppState.getPreferences().edit().putBoolean("boLogNet", checked).apply();
                LocationLiveDataStore.permissionGranted.h(checked);
            }
        }
    }
}
