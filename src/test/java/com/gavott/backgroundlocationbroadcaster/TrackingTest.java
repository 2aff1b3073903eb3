/*
 * Robolectric tests of location tracking from fix to reply. Before each test a local SiteServer
 * starts on a free port, three sites point at it with only k1 and k3 enabled, all location
 * permissions are granted and the network provider is switched on. Fixes are pushed through the
 * shadow LocationManager. The tests then wait for posts to reach the server, read the replies back
 * in the site list and check the stored request. The server is stopped after each test, so every
 * test starts with a fresh port and no recorded posts.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.location.ui.LocationLiveDataStore;
import app.location.ui.LocationSender;
import app.location.ui.LocationState;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest extends AppTestBase {
    private SiteServer server;

    @Before
    public void twoEnabledSitesAndOneDisabled() throws Exception {
        // Port 0 lets the system pick a free port; port() then reports it for the address.
        server = new SiteServer(0);
        String address = "http://127.0.0.1:" + server.port() + "/map";
        addSite(address, "k1", true);
        // Second in the list and disabled, so it must receive no post; k1 and k3 are the two
        // enabled sites.
        addSite(address, "k2", false);
        addSite(address, "k3", true);
        grant("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        // feed() delivers fixes through this provider, so the app's updates must be registered on
        // it to see them.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void feed(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The current time makes this the newest fix when a last location is chosen by fix time.
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
    }

    @Test
    public void eachFixReachesTheEnabledSitesAndTheirRepliesShow() throws Exception {
        // Set directly before launch; the test does not go through the permission screens.
        LocationLiveDataStore.trackingEnabled.setValue(true);
        LocationLiveDataStore.permissionGranted.setValue(true);
        launch();
        click(view("fragmentSetting", R.id.butStart));
        // Active right after the click, before any fix arrives.
        assertTrue(LocationState.trackingActive);

        feed(52.5, 13.4);
        // Waits until the status ends with the count for both enabled sites: k1 and k3 make 2,
        // while the disabled k2 adds none.
        await(() -> String.valueOf(LocationLiveDataStore.emptyData.getValue()).endsWith("2 messages sent"));
        Map<String, String> post = server.lastPost("k1");
        assertEquals("52.5", post.get("lat"));
        assertEquals("13.4", post.get("lng"));
        // A post caused by a fix carries "false"; one from the send button carries "true", as the
        // next test checks.
        assertEquals("false", post.get("forceSend"));
        assertEquals("52.5", server.lastPost("k3").get("lat"));
        assertNull(server.lastPost("k2"));
        // The status lists the fix as ": lat, lng" followed by a newline.
        assertTrue(String.valueOf(LocationLiveDataStore.emptyData.getValue()).contains(": 52.5, 13.4\n"));

        RecyclerView sites = laidOut(view("fragmentSetting", R.id.recyclerView));
        TextView reply = sites.getChildAt(0).findViewById(R.id.result);
        // Row 0 is k1; SiteServer answers "Visible" when the post's hideTimer is above 0, and the
        // list shows that in green.
        assertTrue(text(reply).startsWith("Visible k1 at 52.5,13.4"));
        assertEquals(Color.parseColor("#33dd33"), reply.getCurrentTextColor());
        // The single fix left one stored row, whose iSeq is 1.
        assertEquals(1, data().get(0).iSeq);
    }

    private java.util.List<DataRow> data() {
        // Reads through the same preferences the app writes to, so it sees rows saved during the
        // test.
        return new data.DataStore(prefs()).getRows();
    }

    @Test
    public void sendSendsTheLastLocationAtOnce() throws Exception {
        // hideTimer 0 makes SiteServer answer "Hidden", which the list shows in red.
        prefs().edit().putInt("hideTimer", 0).commit();
        launch();
        // Fed after launch with tracking not started, so the send button has to use the last known
        // fix.
        feed(48.1, 11.6);
        click(view("fragmentSetting", R.id.butSend));
        // Also waits until pendingResults entry 2 is non-empty, so the reply is in place before
        // row 2 (k3) is read.
        await(() -> server.lastPost("k3") != null && !LocationSender.pendingResults.get(2).isEmpty());
        assertEquals("48.1", server.lastPost("k1").get("lat"));
        // "true" because the post came from the send button, not from a fix.
        assertEquals("true", server.lastPost("k3").get("forceSend"));

        TextView reply = laidOut(view("fragmentSetting", R.id.recyclerView)).getChildAt(2).findViewById(R.id.result);
        assertTrue(text(reply).startsWith("Hidden k3"));
        assertEquals(Color.RED, reply.getCurrentTextColor());
    }

    @Test
    public void changedIntervalRestartsTracking() {
        launch();
        click(view("fragmentSetting", R.id.butStart));
        Spinner interval = view("fragmentSetting", R.id.spinnerTInterval);
        // Position 5 gives 300 000 ms, the same five minutes that 300 shows as "5m" in
        // StartAndNavigationTest; false turns off the animation.
        interval.setSelection(5, false);
        // Lets the selection listener and any restart it posts run before the checks.
        idle();
        assertEquals(300_000, LocationState.locationRequest.getIntervalMillis());
        // Tracking is still active after the restart, and the new request carries the new
        // interval.
        assertTrue(LocationState.trackingActive);
    }
}
