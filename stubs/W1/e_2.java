// Stand-in for the minified name of Kotlin's FunctionAdapter: extends kotlin.jvm.internal.FunctionAdapter, a() is getFunctionDelegate.
package W1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface e_2 extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
