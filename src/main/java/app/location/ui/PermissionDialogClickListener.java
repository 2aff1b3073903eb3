/*
 * Click handler for LocationPermissionDialog's two buttons; the action code given at construction
 * selects the branch.
 */
package app.location.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final LocationPermissionDialog dialog;

    public PermissionDialogClickListener(LocationPermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            // Opens the location source settings, then moves the task to the background and
            // finishes it with its task entry removed. Each step is skipped when the dialog has no
            // context or activity at click time.
            case 0:
                Intent intentAction = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intentAction.addFlags(268435456);  // FLAG_ACTIVITY_NEW_TASK
                Context context = this.dialog.o();
                if (context != null) {
                    context.startActivity(intentAction);
                }
                Activity activity = this.dialog.m();
                if (activity != null) {
                    activity.moveTaskToBack(true);
                }

                Activity activityToFinish = this.dialog.m();
                if (activityToFinish != null) {
                    activityToFinish.finishAndRemoveTask();
                }
                break;

            default:
                // Any action other than 0 only calls T(false, false) on the dialog.
                this.dialog.T(false, false);
                break;
        }
    }

}
