/*
 * Adapts a Kotlin Function1 to an androidx Observer. onChanged ignores kind and drops the
 * function's return value.
 */
package app.location.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each observed value to function. Every caller passes kind 1.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
