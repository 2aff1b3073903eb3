// Stand-in for the minified name of Kotlin's StringsKt: G0 is replace.
package d2;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static String G0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
