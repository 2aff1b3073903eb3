// Stand-in for the minified name of Kotlin's StringsKt: T0 and S0 trim, I0 is contains.
package d2;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}

    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean I0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String S0(Object text) {
        return StringsKt.trim((CharSequence) String.valueOf(text)).toString();
    }
}
