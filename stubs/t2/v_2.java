// Stand-in for the minified name of kotlinx.serialization's printQuoted: hands on to kotlinx.serialization.json.internal.StringOpsKt.
package t2;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class v_2 {
    private v_2() {}

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
