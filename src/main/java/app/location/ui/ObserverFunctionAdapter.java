package app.location.ui;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every value passed to b to function.h. Equality and hash follow the wrapped handler, so
 * two adapters around the same handler compare equal.
 */
public final class ObserverFunctionAdapter implements c.b_2, W1.e_2 {
    public final ActionHandler function;

    public ObserverFunctionAdapter(ActionHandler value) {
        W1.h_2.e(value, "function");
        this.function = value;
    }

    @Override
    public final Function1 a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof c.b_2) && (other instanceof W1.e_2)) {
            return W1.h_2.a(this.function, ((W1.e_2) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
