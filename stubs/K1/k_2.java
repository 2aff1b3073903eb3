// Stand-in for the minified name of Kotlin's CollectionsKt: hands on to kotlin.collections.CollectionsKt.
package K1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static <T> List<T> k0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void l0() {
        CollectionsKt.throwIndexOverflow();
    }
}
