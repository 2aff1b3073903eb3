/*
 * Exercises the list of sites through the manage screen, opened from the menu, and the add screen.
 * save types an address into the add screen: the part before "#" is stored as uri and the part
 * after it as strUUID. Results are checked against a DataStore read afresh from the preferences
 * and against the rows the RecyclerViews lay out. Toggling, deleting and recreating the activity
 * are covered as well.
 */
package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.location.ui.AppState;
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SitesTest extends AppTestBase {
    private void openManage() {
        launch();
        click(view("fragmentSetting", R.id.butMenu));
        click(view("fragmentMenu", R.id.butManage));
    }

    private void save(String address) {
        click(view("fragmentManage", R.id.butAdd));
        ((EditText) view("fragmentAddSite", R.id.urlField)).setText(address);
        click(view("fragmentAddSite", R.id.btnSave));
    }

    private List<DataRow> savedRows() {
        // A new DataStore re-reads the preferences on every call, so this shows what the app last
        // saved, not a list held in memory.
        return new data.DataStore(prefs()).getRows();
    }

    private RecyclerView manageList() {
        return laidOut(view("fragmentManage", R.id.recycler_view_manage));
    }

    @Test
    public void addSavesAnEnabledSiteAndListsIt() {
        openManage();
        save("https://example.org/map#k1");
        assertEquals("entry added", ShadowToast.getTextOfLatestToast());
        assertFalse(shown("fragmentAddSite"));
        assertEquals(1, savedRows().size());
        assertEquals("https://example.org/map", savedRows().get(0).uri);
        assertEquals("k1", savedRows().get(0).strUUID);
        assertTrue(savedRows().get(0).boEnable);
        assertEquals(1, manageList().getChildCount());
        assertTrue(((SwitchMaterial) manageList().getChildAt(0).findViewById(R.id.toggle)).isChecked());
    }

    @Test
    public void sameAddressWithAnotherKeyEditsAndKeepsTheEdit() {
        openManage();
        save("https://example.org/map#k1");
        // The second save matches the first by address: the count stays 1 and only the key
        // changes, to k2.
        save("https://example.org/map#k2");
        assertEquals("entry edited", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedRows().size());
        assertEquals("k2", savedRows().get(0).strUUID);
    }

    @Test
    public void invalidAddressesShowTheirMessageAndSaveNothing() {
        openManage();
        // Covers a blank address, a space, a non-https scheme, no "#" at all, and a "#" with
        // nothing after it.
        String[][] cases = {
                {"", "url is not valid"},
                {"https://example.org/a map#k", "url contains spaces"},
                {"http://example.org/map#k", "only https allowed"},
                {"https://example.org/map", "no key"},
                {"https://example.org/map#", "key length is zero"}};
        for (String[] refused : cases) {
            save(refused[0]);
            // The address is the assertion message, so a failing case names itself. back()
            // dismisses the add screen before the next case opens it again.
            assertEquals(refused[0], refused[1], ShadowToast.getTextOfLatestToast());
            back();
        }
        assertTrue(savedRows().isEmpty());
    }

    @Test
    public void switchTurnsASiteOffAndOn() {
        addSite("https://example.org/map", "k1", true);
        openManage();
        SwitchMaterial toggle = manageList().getChildAt(0).findViewById(R.id.toggle);
        click(toggle);
        // The switch click saves at once, with no separate save step.
        assertFalse(savedRows().get(0).boEnable);
        back();
        RecyclerView mainList = laidOut(view("fragmentSetting", R.id.recyclerView));
        // On the main settings list a disabled site's row is GONE rather than removed, so it still
        // sits at index 0.
        assertEquals(View.GONE, mainList.getChildAt(0).getVisibility());

        click(view("fragmentSetting", R.id.butMenu));
        click(view("fragmentMenu", R.id.butManage));
        // The reopened manage list shows the saved off state, and a second click turns the site
        // back on.
        click(manageList().getChildAt(0).findViewById(R.id.toggle));
        assertTrue(savedRows().get(0).boEnable);
    }

    @Test
    public void deleteAsksThenRemovesTheSite() {
        addSite("https://one.example/map", "k1", true);
        addSite("https://two.example/map", "k2", true);
        openManage();
        click(manageList().getChildAt(0).findViewById(R.id.interaction));
        // The first row's interaction view opens "dialogDelete" with that row's address, and the
        // dialog's own interaction view confirms the delete.
        assertEquals("https://one.example/map", text(view("dialogDelete", R.id.uri2)));
        click(view("dialogDelete", R.id.interaction));
        assertFalse(shown("dialogDelete"));
        assertEquals(1, savedRows().size());
        assertEquals("https://two.example/map", savedRows().get(0).uri);
        // The adapter count shows the list was updated without another layout pass.
        assertEquals(1, manageList().getAdapter().getItemCount());
    }

    @Test
    public void listIsTheSameAfterTheActivityIsCreatedAgain() {
        openManage();
        save("https://example.org/map#k1");
        // recreate destroys and rebuilds the activity, and controller.get() returns the new
        // instance, so activity must be reassigned before the helpers use it again.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(1, AppState.getRepositoryTab().getRows().size());
        assertEquals("k1", AppState.getRepositoryTab().getRows().get(0).strUUID);
        // The manage screen is restored after the recreate and still lays out the one saved row.
        assertEquals(1, manageList().getChildCount());
    }
}
