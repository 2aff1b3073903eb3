// Stand-in for the minified name of Play services' Task (the Play services host is on no machine here): field b takes
// listeners through f, g() runs them once the task is complete, c(result) completes it.
package h1;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    /** The task's listener queue, which R8 merged into the task. */
    public final i_2 b = this;
    private final ArrayList<Function1<Object, ?>> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public static i_2 completed(Object result) {
        i_2 task = new i_2();
        task.complete = true;
        task.result = result;
        return task;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void f(Function1 listener) {
        // Only queues, even on a completed task, until g() runs; a Play services Task schedules
        // listeners added after completion at once.
        listeners.add(listener);
    }

    public void g() {
        if (!complete) {
            return;
        }
        ArrayList<Function1<Object, ?>> ready = new ArrayList<>(listeners);
        listeners.clear();
        for (Function1<Object, ?> listener : ready) {
            listener.invoke(result);
        }
    }

    public boolean c(Object result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        g();
        return true;
    }
}
