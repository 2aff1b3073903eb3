/*
 * Keeps app-wide state in public static fields that other classes assign and read, plus small
 * helpers. The getters for preferences, data store and permission launcher hand back the field
 * only when it is set and never return null. formatDuration turns seconds into one number and a
 * unit, which IntervalOptions uses for its labels, and findClosestInterval maps a value back to a
 * position in a list.
 */
package app.location.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.RequestQueue;

import data.DataStore;
import kotlin.Pair;

public abstract class AppState {
    public static ActivityResultLauncher<String[]> requestPermissionLauncher;
    public static String currentTag;
    public static String strDialogPermCaller;
    public static SharedPreferences preferences;
    public static DataStore repositoryTab;
    public static RequestQueue client;

    /**
     * Index 0 is a bare cross and index 1 a check mark wrapped in a font tag, so the colour only
     * shows when the text is rendered as HTML.
     */
    public static final String[] statusIcons = {"❌", "<font color='#77FF77'>✔</font>"};

    /**
     * Finds the element of arrV closest to target and returns it with its index.
     */
    public static final Pair<Integer, Integer> findClosestInterval(Integer[] arrV, int target) {
        W1.h_2.e(arrV, "arrV");
        // Only a strictly smaller difference replaces the best, so ties keep the earlier index:
        // for {5, 10, 20} and target 15 the result is (10, 1). An empty array leaves bestIndex at
        // 0, and arrV[0] then throws.
        int bestIndex = 0;
        int minDiff = Integer.MAX_VALUE;
        int index = 0;
        for (Number num : arrV) {
            int i = index + 1;
            int diff = Math.abs(num.intValue() - target);
            if (diff < minDiff) {
                minDiff = diff;
                bestIndex = index;
            }
            index = i;
        }
        return new Pair<>(arrV[bestIndex], bestIndex);
    }

    public static final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) return sharedPreferences;
        W1.h_2.h("preferences");
        throw null;
    }

    public static final DataStore getRepositoryTab() {
        DataStore dataStore = repositoryTab;
        if (dataStore != null) return dataStore;
        W1.h_2.h("repositoryTab");
        throw null;
    }

    public static final ActivityResultLauncher<String[]> getRequestPermissionLauncher() {
        ActivityResultLauncher<String[]> launcher = requestPermissionLauncher;
        if (launcher != null) return launcher;
        W1.h_2.h("requestPermissionLauncher");
        throw null;
    }

    public static Pair<Integer, String> formatDuration(int i) {
        int sign = 1;
        int sign2 = Math.abs(i);
        if (i < 0) {
            sign = -1;
        }

        // Each unit is kept while the number stays at or under its limit, and integer division
        // truncates: 90 gives 90 s, 300 gives 5 m, 7200 gives 2 h, and 86400 gives 24 h because 24
        // is within 36. The sign is removed first and put back on the result.
        if (sign2 <= 99) {
            return new Pair<>(sign2 * sign, "s");
        }

        int minutes = sign2 / 60;
        if (minutes <= 99) {
            return new Pair<>(minutes * sign, "m");
        }

        int hours = minutes / 60;
        if (hours <= 36) {
            return new Pair<>(hours * sign, "h");
        }

        int days = hours / 24;
        if (days <= 365) {
            return new Pair<>(days * sign, "d");
        }

        int years = days / 365;
        return new Pair<>(years * sign, "y");
    }

    public static final void setPermissionText(TextView view, boolean z) {
        W1.h_2.e(view, "view");
        view.setText(z ? "Granted" : "Not Granted");
        view.setTextColor(z ? Color.GREEN : Color.RED);
    }

    public static final void setVisible(View view, boolean z) {
        W1.h_2.e(view, "v");
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
