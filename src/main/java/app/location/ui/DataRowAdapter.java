/*
 * Feeds a RecyclerView from the rows of AppState's DataStore. Its behaviour depends on the mode
 * fixed at construction. Mode 0 builds location rows that show a link, a coloured status taken
 * from LocationSender.pendingResults by position, and collapse when the row is disabled. Any other
 * mode builds switch items that show the link and a toggle mirroring the row's enabled flag;
 * ManageFragment uses mode 1. Both modes count the same row list.
 */
package app.location.ui;

import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.gavott.backgroundlocationbroadcaster.DataRow;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class DataRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder and onBindViewHolder branch on this same value, so the holder cast while
     * binding always matches the type that was created.
     */
    public final int which;

    public DataRowAdapter(int i) {
        this.which = i;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the full row list, so disabled rows still occupy positions; they are
        // only collapsed when bound.
        switch (this.which) {
            case 0:
                return ((ArrayList) AppState.getRepositoryTab().getRows()).size();
            default:
                return ((ArrayList) AppState.getRepositoryTab().getRows()).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Spanned spanned;
        switch (this.which) {
            case 0:
                LocationRowHolder locationRowHolder = (LocationRowHolder) holder;
                DataRow dataRow = (DataRow) ((ArrayList) AppState.getRepositoryTab().getRows()).get(i);
                String str = dataRow.uri;
                boolean z = dataRow.boEnable;
                // Drops the first eight characters of the uri, so the uri must be at least eight
                // characters long or substring throws StringIndexOutOfBoundsException.
                String substring = str.substring(8);
                W1.h_2.d(substring, "substring(...)");
                // Text longer than five characters is shown as plain text followed by a separate
                // "link" anchor, while shorter text becomes the anchor itself. For example, a
                // 12-character uri leaves 4 characters, and those 4 characters form the link.
                if (substring.length() > 5) {
                    spanned = HtmlCompat.fromHtml(substring + " (<a href=\"" + str + "\">link</a>)", HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = HtmlCompat.fromHtml("<a href=\"" + str + "\">" + substring + "</a>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
                locationRowHolder.linkText.setText(spanned);
                // LinkMovementMethod is what makes the anchor in the spanned text respond to taps.
                locationRowHolder.linkText.setMovementMethod(LinkMovementMethod.getInstance());
                ArrayList arrayList = LocationSender.pendingResults;
                // When the results list is null or shorter than this position, the status is the
                // empty string.
                String str2 = (arrayList == null || i >= arrayList.size()) ? "" : (String) arrayList.get(i);

                Pattern compile = Pattern.compile("^Visible");
                W1.h_2.d(compile, "compile(...)");
                W1.h_2.e(str2, "input");
                // The status prefix picks the colour: "Visible" gives #33dd33, "Hidden" gives
                // -65536 (opaque red, 0xFFFF0000), and anything else, including the empty string,
                // gives -16777216 (opaque black).
                if (compile.matcher(str2).find()) {
                    locationRowHolder.statusText.setTextColor(Color.parseColor("#33dd33"));
                } else {
                    Pattern compile2 = Pattern.compile("^Hidden");
                    W1.h_2.d(compile2, "compile(...)");
                    if (compile2.matcher(str2).find()) {
                        locationRowHolder.statusText.setTextColor(-65536);
                    } else {
                        locationRowHolder.statusText.setTextColor(-16777216);
                    }
                }

                locationRowHolder.statusText.setText(str2);
                // Enabled rows get back the params captured when the holder was created, undoing
                // the zero size a recycled holder may carry from showing a disabled row.
                if (z) {
                    locationRowHolder.rowView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = locationRowHolder.params;
                    if (layoutParams != null) {
                        locationRowHolder.rowView.setLayoutParams(layoutParams);
                        return;
                    } else {
                        W1.h_2.h("params");
                        throw null;
                    }
                }

                // Disabled rows are hidden and take no space.
                locationRowHolder.rowView.setVisibility(View.GONE);
                locationRowHolder.rowView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            default:
                SwitchItemViewHolder switchItemViewHolder = (SwitchItemViewHolder) holder;
                DataRow dataRow2 = (DataRow) ((ArrayList) AppState.getRepositoryTab().getRows()).get(i);
                String str3 = dataRow2.uri;
                boolean z2 = dataRow2.boEnable;
                String substring2 = str3.substring(8);
                W1.h_2.d(substring2, "substring(...)");
                if (substring2.length() > 5) {
                    spanned = HtmlCompat.fromHtml(substring2 + " (<a href=\"" + str3 + "\">link</a>)", HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = HtmlCompat.fromHtml("<a href=\"" + str3 + "\">" + substring2 + "</a>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
                switchItemViewHolder.label.setText(spanned);
                switchItemViewHolder.label.setMovementMethod(LinkMovementMethod.getInstance());
                // The toggle only reflects boEnable; this method attaches no listener to it.
                switchItemViewHolder.toggle.setChecked(z2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.which) {
            case 0:
                W1.h_2.e(viewGroup, "parent");
                // Inflating with the parent but attachToRoot false gives the root layout params
                // from the parent without attaching it, and LocationRowHolder saves those params.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.w_url, viewGroup, false);
                W1.h_2.b(inflate);
                return new LocationRowHolder(inflate);
            default:
                W1.h_2.e(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manage_item, viewGroup, false);
                W1.h_2.b(inflate2);
                return new SwitchItemViewHolder(inflate2);
        }
    }
}
