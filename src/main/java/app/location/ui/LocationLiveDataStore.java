/*
 * Keeps app-wide static androidx.lifecycle.z_2 holders, each built with an initial value: an empty
 * string, tracking and permission flags both FALSE, a dialog flag that starts null and an accuracy
 * level of 0. Each Ref field is the same object as its partner, not a copy, so both names reach
 * one value.
 */
package app.location.ui;

public abstract class LocationLiveDataStore {


    public static final androidx.lifecycle.z_2 emptyData = new androidx.lifecycle.z_2("");
    public static final androidx.lifecycle.z_2 emptyDataRef = emptyData;



    public static final androidx.lifecycle.z_2 trackingEnabled = new androidx.lifecycle.z_2(Boolean.FALSE);
    public static final androidx.lifecycle.z_2 trackingEnabledRef = trackingEnabled;

    public static final androidx.lifecycle.z_2 permissionGranted = new androidx.lifecycle.z_2(Boolean.FALSE);
    public static final androidx.lifecycle.z_2 permissionGrantedRef = permissionGranted;

    public static final androidx.lifecycle.z_2 dialogVisible = new androidx.lifecycle.z_2(null);
    public static final androidx.lifecycle.z_2 dialogVisibleRef = dialogVisible;

    public static final androidx.lifecycle.z_2 accuracyLevel = new androidx.lifecycle.z_2(Integer.valueOf(0));
    public static final androidx.lifecycle.z_2 accuracyLevelRef = accuracyLevel;



    /**
     * Passes the value to dialogVisible through h, whereas LocationState.stopLocationUpdates
     * updates the same holder through g.
     */
    public static void setDialogVisible(Boolean bSet) {
        LocationLiveDataStore.dialogVisible.h(bSet);
    }



}
