/*
 * Robolectric tests of the first screen and the menu. One test writes preferences and sites
 * through the AppTestBase helpers before launch, then checks the permission line, the two interval
 * spinners and the site rows. The other opens each menu entry and goes back. Screens are named by
 * strings such as fragmentSetting, which shown, fragment and view all take.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest extends AppTestBase {
    @Test
    public void startShowsStatusSavedIntervalsAndEnabledSites() {
        // Written before launch(), so they are in place when the screen first reads them: 300
        // shows as "5m" and 20 as "20s", so both are read as seconds.
        prefs().edit().putInt("tInterval", 300).putInt("tFastestInterval", 20).commit();
        addSite("https://one.example/map", "k1", true);
        // The disabled site, which must still get a row that is hidden.
        addSite("https://two.example/map", "k2", false);
        launch();

        assertTrue(shown("fragmentSetting"));
        List<String> texts = texts(fragment("fragmentSetting").requireView());
        // All three are marked missing because this test grants no permission, unlike
        // TrackingTest.
        assertTrue(texts.contains("Location permissions: Coarse ❌, Fine ❌, BG ❌"));
        assertEquals("5m", ((Spinner) view("fragmentSetting", R.id.spinnerTInterval)).getSelectedItem());
        assertEquals("20s", ((Spinner) view("fragmentSetting", R.id.spinnerTFastestInterval)).getSelectedItem());

        // laidOut is used so the list has child rows to count; the disabled site's row exists but
        // is GONE.
        RecyclerView sites = laidOut(view("fragmentSetting", R.id.recyclerView));
        assertEquals(2, sites.getChildCount());
        assertEquals("one.example/map (link)", text(sites.getChildAt(0).findViewById(R.id.tvLink)));
        assertEquals(View.GONE, sites.getChildAt(1).getVisibility());
    }

    @Test
    public void menuOpensEachScreenAndBackReturns() {
        launch();
        // screens[i] is what buttons[i] opens; the last pair reopens the settings screen, and
        // back() must still leave the settings screen showing.
        String[] screens = {"fragmentManage", "fragmentPermissionStatus", "fragmentLog", "fragmentSetting"};
        int[] buttons = {R.id.butManage, R.id.butPermission, R.id.butLog, R.id.butMain};
        for (int i = 0; i < screens.length; i++) {
            click(view("fragmentSetting", R.id.butMenu));
            assertTrue(shown("fragmentMenu"));
            click(view("fragmentMenu", buttons[i]));
            assertFalse(shown("fragmentMenu"));
            // The screen name is the failure message, so a failed step says which entry broke.
            assertTrue(screens[i], shown(screens[i]));
            back();
            assertTrue(shown("fragmentSetting"));
        }

        click(view("fragmentSetting", R.id.butMenu));
        // The about area closes the menu without opening a new screen, so the settings screen
        // stays.
        click(view("fragmentMenu", R.id.about_container));
        assertFalse(shown("fragmentMenu"));
        assertTrue(shown("fragmentSetting"));
    }
}
