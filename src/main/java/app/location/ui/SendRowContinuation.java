/*
 * Carries resumption state for LocationSender.sendRow. invokeSuspend keeps the result, sets the
 * sign bit of label while keeping its lower bits, and calls sendRow again, passing itself as the
 * continuation.
 */
package app.location.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationSender owner;

    public SendRowContinuation(LocationSender owner, Continuation<Object> c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRow(null, null, false, false, 0, 0.0d, 0.0d, false, this);
    }
}
