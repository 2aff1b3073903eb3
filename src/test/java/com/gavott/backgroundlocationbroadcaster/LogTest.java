/*
 * Drives the log screen, reached from the settings screen through the menu. The log text is the
 * static LocationLiveDataStore.emptyData, which tests either set directly or fill by passing a
 * location result to LocationState.listener. The two checkboxes on the log screen decide whether
 * fixes, send counts or both are appended. Their states are saved under "boLogLoc" and "boLogNet"
 * and restored when the screen opens again.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.widget.CheckBox;
import app.location.ui.LocationLiveDataStore;
import app.location.ui.LocationState;
import com.google.android.gms.location.LocationResult;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LogTest extends AppTestBase {
    private void openLog() {
        click(view("fragmentSetting", R.id.butMenu));
        click(view("fragmentMenu", R.id.butLog));
    }

    private String log() {
        // String.valueOf turns a null value into "null" instead of throwing, so comparisons still
        // run.
        return String.valueOf(LocationLiveDataStore.emptyData.getValue());
    }

    @Test
    public void logShowsCopiesSavesAndClears() {
        launch();
        LocationLiveDataStore.emptyData.setValue("16 10:00:00: 52.5, 13.4\n16 10:00:01: 2 messages sent");
        openLog();
        assertEquals(log(), text(view("fragmentLog", R.id.textLog)));

        click(view("fragmentLog", R.id.butCopy));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(log(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(view("fragmentLog", R.id.butSave));
        // Save starts a create-document activity for a result. The test plays the file picker: it
        // registers an output stream for a chosen URI and returns that URI with RESULT_OK. The
        // idle lets the write finish before the bytes are compared.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("log.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/log.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        idle();
        // The file holds exactly the log text as UTF-8, with nothing added.
        assertEquals(log(), written.toString(StandardCharsets.UTF_8));

        click(view("fragmentLog", R.id.butClear));
        assertEquals("", text(view("fragmentLog", R.id.textLog)));
    }

    private void fix(double latitude) {
        Location location = new Location("network");
        location.setLatitude(latitude);
        // One location in one result. Longitude is left at 0.0, which is why the log line reads ":
        // 52.5, 0.0".
        LocationState.listener.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        idle();
    }

    @Test
    public void switchesChooseWhatIsLoggedAndAreKept() {
        launch();
        openLog();
        // Both switches start off: after two clicks "boLogLoc" is saved as false. One click
        // therefore turns location logging on, and the fix is logged with no send count.
        click(view("fragmentLog", R.id.boLocation));
        fix(52.5);
        assertTrue(log().contains(": 52.5, 0.0"));
        assertFalse(log().contains("sent"));

        click(view("fragmentLog", R.id.boLocation));
        click(view("fragmentLog", R.id.boNetwork));
        fix(48.1);
        assertFalse(log().contains("48.1"));
        // No site was added in this test, and the logged count is 0.
        assertTrue(log().endsWith(": 0 messages sent"));

        // Back and reopen builds a new log fragment whose checkboxes must come from saved
        // preferences. The getBoolean defaults are the opposite of the expected values, so a
        // missing key would fail.
        back();
        openLog();
        assertFalse(((CheckBox) view("fragmentLog", R.id.boLocation)).isChecked());
        assertTrue(((CheckBox) view("fragmentLog", R.id.boNetwork)).isChecked());
        assertFalse(prefs().getBoolean("boLogLoc", true));
        assertTrue(prefs().getBoolean("boLogNet", false));
    }
}
