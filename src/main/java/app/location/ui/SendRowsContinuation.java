/*
 * Same resumption pattern for LocationSender.sendAll: invokeSuspend stores the result, sets the
 * sign bit of label and calls sendAll again with this object. The iterator, collection and IntRef
 * fields are public slots where sendAll can keep its loop state across these re-entries.
 */
package app.location.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SendRowsContinuation extends ContinuationImpl {


    public Iterator iterator;

    public Collection items;
    public Collection collected;
    public Ref.IntRef ref;
    public int label;
    public final LocationSender owner;

    public Object result;

    public SendRowsContinuation(LocationSender owner, Continuation<Object> c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendAll(null, null, false, false, 0, 0.0d, 0.0d, false, this);
    }
}
