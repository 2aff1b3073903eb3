// Stand-in for the minified name of AndroidX's HtmlCompat: u(html) is fromHtml in legacy mode.
package F0;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class f_2 {
    private f_2() {}

    public static Spanned u(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
