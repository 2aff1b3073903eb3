/*
 * Keeps an in-memory list of DataRow objects mirrored to a JSON string in SharedPreferences. The
 * constructor calls reload, which clears the list and parses the stored array. Callers change the
 * list that getRows returns in place, then call save, which serializes every row back. Because
 * getRows hands out the same list that reload clears, a reload drops unsaved changes for every
 * holder of that list.
 */
package data;

import android.content.SharedPreferences;

import com.gavott.backgroundlocationbroadcaster.DataRow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The list of sites, kept in the preferences under "listSite" as a JSON array. It is read when created and on
 * reload(), and written on save().
 */
public final class DataStore {
    private final SharedPreferences preferences;
    private final ArrayList<DataRow> rows = new ArrayList<>();

    public DataStore(SharedPreferences preferences) {
        this.preferences = preferences;
        // reload runs here, so a new store already holds the saved rows, and stored text that is
        // not a valid list makes construction throw.
        reload();
    }

    /** The live list: changes are kept once save() runs. */
    public ArrayList<DataRow> getRows() {
        return rows;
    }

    public void reload() {
        rows.clear();
        try {
            // A missing key falls back to an empty array, so a fresh install gives an empty list
            // rather than an error.
            JSONArray array = new JSONArray(preferences.getString("listSite", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                DataRow row = new DataRow();
                // All five keys are required: each typed getter throws JSONException when its key
                // is absent. The catch turns that into IllegalStateException, and the rows read
                // before the bad item stay in the list.
                row.uri = item.getString("uri");
                row.boEnable = item.getBoolean("boEnable");
                row.strUUID = item.getString("strUUID");
                row.iRole = item.getInt("iRole");
                row.iSeq = item.getInt("iSeq");
                rows.add(row);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("listSite is not a list of sites", e);
        }
    }

    public void save() {
        JSONArray array = new JSONArray();
        try {
            for (DataRow row : rows) {
                // Writes the same five keys that reload reads, so a save followed by a reload
                // gives back the same values.
                array.put(new JSONObject().put("uri", row.uri).put("boEnable", row.boEnable).put("strUUID", row.strUUID)
                        .put("iRole", row.iRole).put("iSeq", row.iSeq));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once. A
        // DataStore created right after on the same preferences therefore already sees this list.
        preferences.edit().putString("listSite", array.toString()).apply();
    }

    /**
     * Returns at the first enabled row; an empty list gives false.
     */
    public boolean hasEnabledEntries() {
        for (DataRow row : rows) {
            if (row.boEnable) {
                return true;
            }
        }
        return false;
    }
}
