// Stand-in for the minified name of a kotlinx.coroutines scope: d runs on the main thread, as LiveData's setValue needs.
package f2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class J_2 {
    public static final CoroutineScope d = CoroutineScopeKt.MainScope();

    private J_2() {}
}
