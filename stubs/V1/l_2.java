// Stand-in for the minified name of Kotlin's Function1: h(x) is invoke(x).
package V1;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R h(P value);

    @Override
    default R invoke(P value) {
        return h(value);
    }
}
