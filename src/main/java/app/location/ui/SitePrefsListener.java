/*
 * Reloads the given DataStore whenever the "listSite" preference changes; changes to any other key
 * are ignored.
 */
package app.location.ui;

import android.content.SharedPreferences;

import data.DataStore;

public final class SitePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final DataStore store;

    public SitePrefsListener(DataStore store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (W1.h_2.a(str, "listSite")) {
            this.store.reload();
        }
    }


}
