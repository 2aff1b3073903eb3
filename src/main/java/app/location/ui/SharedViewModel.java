/*
 * ViewModel holding observable settings values. The enabled flag starts TRUE; accuracy, interval,
 * fastest interval and distance each start at 104; priority starts at 0. Only saveAccuracy writes
 * anything to preferences.
 */
package app.location.ui;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    public final androidx.lifecycle.z_2 enabled = new androidx.lifecycle.z_2(Boolean.TRUE);
    /**
     * Each Ref field is the same object as its partner, not a copy.
     */
    public final androidx.lifecycle.z_2 enabledRef = this.enabled;

    public final androidx.lifecycle.z_2 accuracy = new androidx.lifecycle.z_2(Integer.valueOf(104));
    public final androidx.lifecycle.z_2 accuracyRef = this.accuracy;

    public final androidx.lifecycle.z_2 interval = new androidx.lifecycle.z_2(Integer.valueOf(104));
    public final androidx.lifecycle.z_2 intervalRef = this.interval;

    public final androidx.lifecycle.z_2 fastestInterval = new androidx.lifecycle.z_2(Integer.valueOf(104));
    public final androidx.lifecycle.z_2 fastestIntervalRef = this.fastestInterval;

    public final androidx.lifecycle.z_2 distance = new androidx.lifecycle.z_2(Integer.valueOf(104));
    public final androidx.lifecycle.z_2 distanceRef = this.distance;


    public final androidx.lifecycle.z_2 priority = new androidx.lifecycle.z_2(Integer.valueOf(0));
    public final androidx.lifecycle.z_2 priorityRef = this.priority;



    /**
     * Updates the in-memory accuracy through h and stores it under "intAccuracy". apply changes
     * the in-memory preferences at once and writes to disk in the background, so a later read of
     * the preferences sees the new value.
     */
    public final void saveAccuracy(int iAccur) {
        accuracy.h(iAccur);
        AppState.getPreferences()
                .edit()
                .putInt("intAccuracy", iAccur)
                .apply();
    }



}
