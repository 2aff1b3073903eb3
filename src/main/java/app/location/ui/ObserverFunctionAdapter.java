package app.location.ui;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Forwards every value passed to onActivityResult to function.invoke. Equality and hash follow the wrapped handler, so
 * two adapters around the same handler compare equal.
 */
public final class ObserverFunctionAdapter implements ActivityResultCallback, FunctionAdapter {
    public final ActionHandler function;

    public ObserverFunctionAdapter(ActionHandler value) {
        W1.h_2.e(value, "function");
        this.function = value;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onActivityResult(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ActivityResultCallback) && (other instanceof FunctionAdapter)) {
            return W1.h_2.a(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
