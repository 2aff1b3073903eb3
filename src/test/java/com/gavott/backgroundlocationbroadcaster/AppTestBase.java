/*
 * Drives the app under Robolectric. launch builds and sets up MainActivity, and the other helpers
 * find fragments by tag in its support fragment manager, click views and read text. Helpers that
 * touch activity need launch to have run first, since they read the field it sets. Each
 * interaction idles the main looper afterwards, so posted work such as fragment transactions has
 * finished before a test asserts. Sites are seeded through DataStore on the default-named
 * preferences file, and the tests do this before launch.
 */
package com.gavott.backgroundlocationbroadcaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import app.location.ui.LocationLiveDataStore;
import app.location.ui.LocationState;
import data.DataStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Launches the app as Android does and reads its screens; resets the state that the app keeps in statics. */
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetStatics() {
        // These values are static, so without this reset one test's tracking flag, log text and
        // permission state would carry into the next test in the same JVM.
        LocationState.trackingActive = false;
        LocationLiveDataStore.emptyData.setValue("");
        LocationLiveDataStore.trackingEnabled.setValue(false);
        LocationLiveDataStore.permissionGranted.setValue(false);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    protected void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    protected SharedPreferences prefs() {
        // The name is the one Android gives default preferences, and mode 0 is MODE_PRIVATE.
        return app().getSharedPreferences(app().getPackageName() + "_preferences", 0);
    }

    /** Adds a site to the saved list, as the app keeps it. */
    protected void addSite(String uri, String key, boolean enabled) {
        // The store reads the saved list first, so calling addSite twice appends a second row
        // instead of replacing the first.
        DataStore store = new DataStore(prefs());
        DataRow row = new DataRow();
        row.uri = uri;
        row.strUUID = key;
        row.boEnable = enabled;
        store.getRows().add(row);
        store.save();
    }

    protected MainActivity launch() {
        // setup() runs the activity through create, start, resume and visible, so its first
        // fragments exist when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while Volley works on its own threads; at most 10 s. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checking before every wait makes a condition that never holds fail with "timed out"
            // instead of hanging. A condition already true returns without idling at all.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            // The sleep gives background threads time to post their results, which the next idle
            // then runs.
            Thread.sleep(10);
        }
    }

    protected void click(View view) {
        // performClick runs the listener synchronously; the idle then runs whatever the listener
        // posted.
        view.performClick();
        idle();
    }

    /** Lays a list out as a 1000 by 1000 screen would, so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Without a measure and layout pass a RecyclerView creates no child views, and getChildAt
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    protected void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    protected boolean shown(String tag) {
        Fragment fragment = fragment(tag);
        // A tag that finds nothing counts as not shown rather than failing.
        return fragment != null && fragment.isAdded();
    }

    protected Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected <T extends View> T view(String tag, int id) {
        // This fails when the tag is unknown or the fragment has no view, so call it only for
        // fragments on screen.
        return fragment(tag).requireView().findViewById(id);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of every shown TextView under view, in order. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so the recursion stops here. Texts
        // come depth-first, with a parent's text before its children's.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(text(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
