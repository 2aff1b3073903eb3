/*
 * Builds the add-site screen. B inflates the layout, turns the valid-sites label into a tappable
 * link, and gives the Save button a SaveSiteClickListener holding the URL field and this fragment.
 * That listener parses and stores the entered URL, then uses this fragment's parent fragment
 * manager to refresh the list and pop back.
 */
package app.location.ui;

import android.os.BaseBundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import com.gavott.backgroundlocationbroadcaster.R;

public final class AddSiteFragment extends androidx.fragment.app.z_2 {
    public static final AddSiteCompanion Companion = new AddSiteCompanion();

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        W1.h_2.e(inflater, "inflater");
        BaseBundle arguments = this.f;
        if (arguments != null) {
            arguments.getBoolean("param1");
            arguments.getBoolean("param2");
        }
        O();
        View viewInflate = inflater.inflate(R.layout.fragment_add_site, container, false);
        W1.h_2.d(viewInflate, "inflate(...)");
        View viewById = viewInflate.findViewById(R.id.textViewValidSites);
        W1.h_2.d(viewById, "findViewById(...)");
        TextView textView = (TextView) viewById;
        textView.setText(HtmlCompat.fromHtml("<a href=\"https://sites.example/backgroundTracker4WebApps_ListOfValidSites\">List of valid sites</a>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod, the anchor made by fromHtml is drawn as a link but does not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        // The listener reads urlField only when clicked, so it sees whatever text is in the field
        // when Save is pressed.
        EditText urlField = (EditText) viewInflate.findViewById(R.id.urlField);
        ((Button) viewInflate.findViewById(R.id.btnSave)).setOnClickListener(new SaveSiteClickListener(urlField, this));



        return viewInflate;
    }
}
