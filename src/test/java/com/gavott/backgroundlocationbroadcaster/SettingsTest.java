/*
 * Checks the permission-status screen, reached through the menu, and the interval spinners on the
 * main settings screen. startTrackingAndOpenSettings grants both permissions, adds a site and
 * turns the network provider on so that Start begins tracking, then opens the status screen. The
 * tests then watch LocationState.locationRequest: it is replaced when a saved change affects
 * tracking and kept when nothing changes.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;
import app.location.ui.LocationState;
import com.google.android.gms.location.LocationRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {
    private void startTrackingAndOpenSettings() {
        grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        addSite("https://example.org/map", "k1", true);
        launch();
        click(view("fragmentSetting", R.id.butStart));
        assertTrue(LocationState.trackingActive);
        click(view("fragmentSetting", R.id.butMenu));
        click(view("fragmentMenu", R.id.butPermission));
    }

    private String displacementAfterSaving(String entry) {
        // Opens the displacement editor from the status button, saves what was typed, checks the
        // editor closed and returns the button's new label.
        click(view("fragmentPermissionStatus", R.id.butEditSmallestDisplacement));
        ((EditText) view("fragmentDisplacement", R.id.editSmallestDisplacement)).setText(entry);
        click(view("fragmentDisplacement", R.id.butDisplacementSave));
        assertFalse(shown("fragmentDisplacement"));
        return text(view("fragmentPermissionStatus", R.id.butEditSmallestDisplacement));
    }

    @Test
    public void displacementIsShownSavedAndRestartsTracking() {
        startTrackingAndOpenSettings();
        // Nothing saved yet, so the label shows 0 metres.
        assertEquals("0m", text(view("fragmentPermissionStatus", R.id.butEditSmallestDisplacement)));
        assertEquals("50m", displacementAfterSaving("50"));
        assertEquals(50f, LocationState.locationRequest.getMinUpdateDistanceMeters(), 0f);
        // Trace: 7800 is stored as entered but shown as "7km". 7800 / 1000 gives 7, so the label
        // uses whole kilometres and drops the rest rather than rounding up to 8.
        assertEquals("7km", displacementAfterSaving("7800"));
        assertEquals(7800, prefs().getInt("intSmallestDisplacement", 0));

        LocationRequest request = LocationState.locationRequest;
        // Empty or non-numeric input still closes the editor but keeps 7800 and its label.
        // assertSame shows that no new request was built.
        assertEquals("7km", displacementAfterSaving(""));
        assertEquals("7km", displacementAfterSaving("far"));
        assertEquals(7800, prefs().getInt("intSmallestDisplacement", 0));
        assertSame(request, LocationState.locationRequest);
    }

    @Test
    public void settingsShowTheStateAndAccuracyIsUsedByTheNextRequest() {
        startTrackingAndOpenSettings();
        // The location line is matched among all shown texts rather than by id. Coarse is not
        // granted because only fine and background were.
        assertTrue(texts(fragment("fragmentPermissionStatus").requireView()).contains("Android setting: Location enabled: ✔"));
        assertEquals("Not Granted", text(view("fragmentPermissionStatus", R.id.textCoarse)));
        assertEquals("Granted", text(view("fragmentPermissionStatus", R.id.textFine)));
        assertEquals("Granted", text(view("fragmentPermissionStatus", R.id.textBackground)));

        LocationRequest before = LocationState.locationRequest;
        click(view("fragmentPermissionStatus", R.id.accuracyHigh));
        assertEquals(100, prefs().getInt("intAccuracy", 0));
        // The new request object comes at once from the accuracy click, and its priority equals
        // the saved value.
        assertNotSame(before, LocationState.locationRequest);
        assertEquals(100, LocationState.locationRequest.getPriority());
    }

    /** Selects as a user does and reports it at once, before the spinner that it pulls reports its own change. */
    private void pick(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        // Calling the listener by hand runs the app's reaction synchronously, with position as
        // both position and id and a null view. Preferences can then be checked before idle lets
        // the other spinner report its own change.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void intervalsPullEachOtherAndAreSaved() {
        launch();
        Spinner interval = view("fragmentSetting", R.id.spinnerTInterval);
        Spinner fastest = view("fragmentSetting", R.id.spinnerTFastestInterval);
        interval.setSelection(2, false);
        idle();
        interval.setSelection(3, false);
        idle();
        // Position 3 on the interval spinner is saved as 60.
        assertEquals(60, prefs().getInt("tInterval", 0));

        fastest.setSelection(2, false);
        idle();
        pick(interval, 1);
        // Fastest is already saved as 10 before idle, so the interval's own handler pulls it down.
        // The fastest spinner moves to "10s" only after the idle.
        assertEquals(10, prefs().getInt("tFastestInterval", 0));
        idle();
        assertEquals("10s", fastest.getSelectedItem());
        // The interval is still 10 after the fastest spinner's own report has run, so that report
        // did not change it back.
        assertEquals(10, prefs().getInt("tInterval", 0));

        pick(fastest, 3);
        // The reverse pull: a fastest of 60 exceeds the interval of 10, so the interval is raised
        // to 60 at once and its spinner follows after idle.
        assertEquals(60, prefs().getInt("tInterval", 0));
        idle();
        assertEquals("60s", interval.getSelectedItem());
        assertEquals(60, prefs().getInt("tFastestInterval", 0));
    }
}
