/*
 * Pushes an observed value into one view of the log screen, the view being chosen by kind at
 * construction.
 */
package app.location.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 puts the log text into textLog, 1 the "log locations" value into cbLoc, any other the "log network" value
 * into cbNet.
 */
public final class LogObserver implements Function1 {
    public final LogFragment fragment;
    public final int kind;

    public LogObserver(LogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // A null value goes straight to setText. The other two kinds unbox, so a null
                // Boolean throws NullPointerException there.
                fragment.textLog.setText((CharSequence) value);
                break;
            case 1:
                fragment.cbLoc.setChecked((Boolean) value);
                break;
            default:
                fragment.cbNet.setChecked((Boolean) value);
        }
        // Unit is returned because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
