/*
 * Checks how the Start button gets location permission. Each test begins with one enabled site and
 * the network provider on. answerGranting stands in for the system dialog: it checks the last
 * request, grants in the shadow app and delivers the result to the activity. Fine location is
 * asked for on the first press and background location on the next, and tracking starts only once
 * both are held. Other paths lead to "dialogPerm" when a rationale is due, "fragmentStart" when
 * location is off, and "dialogLocation" when a provider the chosen accuracy needs is off.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;
import app.location.ui.LocationState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest extends AppTestBase {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String BACKGROUND = "android.permission.ACCESS_BACKGROUND_LOCATION";

    @Before
    public void oneSiteAndTheNetworkProviderOn() {
        addSite("https://example.org/map", "k1", true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Checks what the app asked for, then grants it as the user would. */
    private void answerGranting(String... expected) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The app must ask for exactly these permissions, one request at a time, in the order the
        // tests expect.
        assertArrayEquals(expected, request.requestedPermissions);
        // The shadow grant makes later permission checks pass; the result array alone would leave
        // them denied.
        grant(expected);
        // One GRANTED entry matches the single permission requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    @Test
    public void startAsksForFineThenBackgroundAndThenTracks() {
        launch();
        click(view("fragmentSetting", R.id.butStart));
        answerGranting(FINE);
        // Fine location alone is not enough: the first press only asks, and tracking waits.
        assertFalse(LocationState.trackingActive);
        click(view("fragmentSetting", R.id.butStart));
        answerGranting(BACKGROUND);
        assertTrue(LocationState.trackingActive);
    }

    @Test
    public void rationaleShowsThePermissionDialogUntilAllAreHeld() {
        // With a rationale due for fine location, Start opens "dialogPerm" instead of asking the
        // system directly.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        launch();
        click(view("fragmentSetting", R.id.butStart));
        TextView fine = view("dialogPerm", R.id.textFine);
        assertEquals("Not Granted", text(fine));
        assertEquals(0xFFFF0000, fine.getCurrentTextColor());

        click(view("dialogPerm", R.id.butRequest));
        answerGranting(FINE);
        // The same TextView read before the grant now shows the new state and colour, so the
        // dialog updates its rows in place after each result.
        assertEquals("Granted", text(fine));
        assertEquals(0xFF00FF00, fine.getCurrentTextColor());
        assertEquals("Not Granted", text(view("dialogPerm", R.id.textBackground)));

        click(view("dialogPerm", R.id.butRequest));
        answerGranting(BACKGROUND);
        // Once background is granted too, the dialog closes itself and tracking starts.
        assertFalse(shown("dialogPerm"));
        assertTrue(LocationState.trackingActive);
    }

    @Test
    public void locationOffOpensTheStartScreenWhoseButtonsLeave() {
        shadowOf(locationManager()).setLocationEnabled(false);
        launch();
        // With location turned off the app opens "fragmentStart" at launch.
        assertTrue(shown("fragmentStart"));
        click(view("fragmentStart", R.id.butStart));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Start opens the location source settings and finishes the activity; Cancel below
        // finishes without opening anything.
        assertTrue(activity.isFinishing());

        // A second launch replaces controller and activity, so the checks after it look at a fresh
        // activity.
        launch();
        click(view("fragmentStart", R.id.butCancel));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void providerOffShowsADialogNamingIt() {
        grant(FINE, BACKGROUND);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        prefs().edit().putInt("intAccuracy", 100).commit();
        launch();
        click(view("fragmentSetting", R.id.butStart));
        // With accuracy 100 and GPS off, Start does not begin tracking and explains why. The
        // dialog's button opens the location settings.
        assertFalse(LocationState.trackingActive);
        assertEquals("Tracking with this accuracy needs GPS, which is off in the Android settings.", text(view("dialogLocation", R.id.infoText)));
        click(view("dialogLocation", R.id.interactionPermission));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With the network provider also off and accuracy 102, the message names the network
        // instead of GPS.
        prefs().edit().putInt("intAccuracy", 102).commit();
        launch();
        click(view("fragmentSetting", R.id.butStart));
        assertTrue(text(view("dialogLocation", R.id.infoText)).contains("needs the NETWORK, (Cell tower, wifi), which"));
    }
}
