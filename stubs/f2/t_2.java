// Stand-in for the minified name of kotlinx.coroutines' launch: i(scope, block) hands on to BuildersKt.launch.
package f2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class t_2 {
    private t_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job i(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
