/*
 * Handles Save on the add-site screen. It trims and checks the entered URL, splits it into a base
 * URL and the key after '#', then edits the matching stored row or appends a new one and saves the
 * repository. After a save it shows a toast, refreshes the list in the fragment tagged
 * "fragmentManage" and pops the back stack. A failed check only shows a toast.
 */
package app.location.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gavott.backgroundlocationbroadcaster.DataRow;

import java.util.ArrayList;
import java.util.Iterator;

import data.DataStore;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SaveSiteClickListener implements View.OnClickListener {
    public final EditText urlField;
    public final AddSiteFragment fragment;

    public SaveSiteClickListener(EditText urlField, AddSiteFragment fragment) {
        this.urlField = urlField;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String strUriC;
        int iPos;

        Log.i("myTag", "Save clicked");

        String strUriT = this.urlField.getText().toString();
        W1.h_2.e(strUriT, "strUriT");

        // Because of the trim, leading and trailing spaces are accepted, while spaces inside the
        // URL are rejected below.
        String strShortUri = StringsKt.trim(strUriT).toString();

        // The first element is an error message. When it is null, the second and third hold the
        // base URL and the key.
        Triple<String, String, String> urlParsed;
        // Checks run in this order: URLUtil validity, inner spaces, https scheme, then a non-empty
        // fragment. The first check that fails sets the message.
        if (!URLUtil.isValidUrl(strShortUri)) {
            urlParsed = new Triple<>("url is not valid", null, null);
        } else if (StringsKt.contains(strShortUri, " ", false)) {
            urlParsed = new Triple<>("url contains spaces", null, null);
        } else {
            Uri uriC = Uri.parse(strShortUri);
            W1.h_2.d(uriC, "parse(...)");
            String scheme = uriC.getScheme();
            if (!W1.h_2.a(scheme, "https")) {
                urlParsed = new Triple<>("only https allowed", null, null);
            } else {
                String fragment = uriC.getFragment();
                // A URL with no '#' gets the "no key" error; a trailing '#' with nothing after it
                // gives an empty fragment and the zero-length error.
                if (fragment == null) {
                    urlParsed = new Triple<>("no key", null, null);
                } else if (fragment.length() == 0) {
                    urlParsed = new Triple<>("key length is zero", null, null);
                } else {
                    // Drops the fragment and its '#'. Example: a 30-character URL ending in "#abc"
                    // gives 30 − 3 − 1 = 26, keeping characters 0 to 25.
                    String strBaseUrl = strShortUri.substring(0, (strShortUri.length() - fragment.length()) - 1);
                    W1.h_2.d(strBaseUrl, "substring(...)");
                    urlParsed = new Triple<>(null, strBaseUrl, fragment);
                }
            }
        }

        String strError = urlParsed.getFirst();
        String strUri = urlParsed.getSecond();
        String strUUID = urlParsed.getThird();

        if (strError != null) {
            Toast.makeText(this.fragment.o(), strError, Toast.LENGTH_SHORT).show();
            return;
        } else {
            W1.h_2.b(strUri);
            W1.h_2.b(strUUID);
            Iterator it = ((ArrayList) AppState.getRepositoryTab().getRows()).iterator();
            // Stays null when no row's uri equals the base URL, which leads to the add branch.
            Integer foundIndex = null;

            int iPos0 = 0;
            // The loop does not stop at a match, so when several rows share the URI the last one
            // is edited.
            while (it.hasNext()) {
                int i2 = iPos0 + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (iPos0 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (W1.h_2.a(((DataRow) it.next()).uri, strUri)) {
                    foundIndex = iPos0;
                }
                iPos0 = i2;
            }

            // Editing an existing row stores the new key, re-enables the row and resets its role
            // and sequence to 0.
            if (foundIndex != null) {
                DataStore repositoryTab = AppState.getRepositoryTab();
                iPos = foundIndex;
                ((DataRow) ((ArrayList) repositoryTab.getRows()).get(iPos)).uri = strUri;
                ((DataRow) ((ArrayList) repositoryTab.getRows()).get(iPos)).iRole = 0;

                ((DataRow) ((ArrayList) repositoryTab.getRows()).get(iPos)).strUUID = strUUID;
                ((DataRow) ((ArrayList) repositoryTab.getRows()).get(iPos)).iSeq = 0;

                ((DataRow) ((ArrayList) repositoryTab.getRows()).get(iPos)).boEnable = true;
                // save runs after every field write, so the stored copy holds the whole edit.
                repositoryTab.save();
                strUriC = "entry edited";
            } else {
                DataStore dataStoreRepositoryTab = AppState.getRepositoryTab();
                DataRow row = new DataRow();
                row.uri = strUri;
                row.boEnable = true;
                row.strUUID = strUUID;
                row.iRole = 0;
                row.iSeq = 0;
                ((ArrayList) dataStoreRepositoryTab.getRows()).add(row);
                // The new row is saved only after it is added to the list.
                dataStoreRepositoryTab.save();
                strUriC = "entry added";
            }
            Toast.makeText(this.fragment.o(), strUriC, Toast.LENGTH_SHORT).show();

            // Requires a fragment tagged "fragmentManage" in the parent fragment manager; it is asserted
            // non-null.
            Fragment manageFragment = this.fragment.getParentFragmentManager().findFragmentByTag("fragmentManage");
            W1.h_2.b(manageFragment);
            // notifyDataSetChanged is used because the change may be either a new row or an edited
            // one.
            RecyclerView.Adapter adapter = ((ManageFragment) manageFragment).getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Popping after the refresh leaves this screen for the previous back-stack entry.
            this.fragment.getParentFragmentManager().popBackStack();
        }
    }
}
