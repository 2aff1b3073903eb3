// Stand-in for the minified name of a Play services completion listener: completes its task with the result it gets.
package h1;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Object, Object> {
    private final i_2 task;

    public f_2(i_2 task) {
        this.task = task;
    }

    @Override
    public Object invoke(Object result) {
        task.c(result);
        return null;
    }
}
