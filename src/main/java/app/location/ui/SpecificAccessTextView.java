/*
 * Draws a one-line status of coarse, fine and BG location permissions as HTML with a status icon
 * per permission. Instances of type "front" also hide and collapse themselves depending on what is
 * granted. refreshAccessText must be called again after permissions change, because nothing in the
 * view refreshes itself.
 */
package app.location.ui;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificAccessTextView extends AppCompatTextView {
    /**
     * Only the value "front" turns on the hide-and-collapse logic; every other value just shows
     * the status text.
     */
    public final String strType;

    public SpecificAccessTextView(Context context, String strType) {
        super(context, null);
        Intrinsics.checkNotNullParameter(strType, "strType");
        this.strType = strType;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the text.
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }

    public final String getStrType() {
        return this.strType;
    }

    public final void refreshAccessText() {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List permissions = LocationPermissionsKt.checkLocationPermissions(context);
        boolean coarse = ((Boolean)permissions.get(0)).booleanValue();
        boolean fine = ((Boolean)permissions.get(1)).booleanValue();
        boolean background = ((Boolean)permissions.get(2)).booleanValue();
        boolean foreground = coarse || fine;
        // Each flag picks statusIcons[1] when granted and statusIcons[0] when not, so that array
        // needs at least two entries; legacy HTML mode lets the icons carry markup.
        this.setText(HtmlCompat.fromHtml("Location permissions: Coarse " + AppState.statusIcons[coarse ? 1 : 0] + ", Fine " + AppState.statusIcons[fine ? 1 : 0] + ", BG " + AppState.statusIcons[background ? 1 : 0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (Intrinsics.areEqual(this.strType, "front")) {
            // Only shown while no location permission has been granted at all
            boolean show;
            if (!foreground && !background) {
                show = true;
            } else {
                show = false;
            }

            AppState.setVisible(this, show);
            // A height of 0 keeps the hidden view from taking space in the LinearLayout; shown
            // again, it returns to WRAP_CONTENT.
            this.setLayoutParams(new LinearLayout.LayoutParams(-1, !show ? 0 : -2));
        }

    }
}
