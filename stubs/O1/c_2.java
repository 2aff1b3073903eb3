// Stand-in for the minified name of Kotlin's ContinuationImpl: extends kotlin.coroutines.jvm.internal.ContinuationImpl, c(result) is invokeSuspend.
package O1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object c(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return c(result);
    }
}
