/*
 * Click handler for StartFragment buttons; the action code given at construction selects the
 * branch. Both branches end by moving the activity's task to the background and finishing it with
 * its task entry removed.
 */
package app.location.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class SettingsExitClickListener implements View.OnClickListener {
    public final int action;
    public final StartFragment dialog;

    public SettingsExitClickListener(StartFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            // Action 0 first opens the location source settings as a new task, so that screen
            // launches before this app's task is finished.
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

            // Any other code exits without opening settings.
            default:
                // m() is read again for each step, and each step is skipped if it returns null at
                // that moment.
                Activity taskActivity = this.dialog.m();
                if (taskActivity != null) {
                    taskActivity.moveTaskToBack(true);
                }

                Activity closingActivity = this.dialog.m();
                if (closingActivity != null) {
                    closingActivity.finishAndRemoveTask();
                }
                break;
        }
    }


}
