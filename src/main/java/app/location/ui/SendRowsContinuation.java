package app.location.ui;

import java.util.Collection;
import java.util.Iterator;

public final class SendRowsContinuation extends O1.c_2 {


    public Iterator iterator;

    public Collection items;
    public Collection collected;
    public W1.l_2 ref;
    public int label;
    public final LocationSender owner;

    public Object result;

    public SendRowsContinuation(LocationSender owner, O1.c_2 c) {
        super(c);
        this.owner = owner;
    }

    /**
     * Same pattern as SendRowContinuation, but for sendAll. iterator, items, collected and ref are
     * not touched here and persist across re-entries.
     */
    @Override
    public final Object c(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendAll(null, null, false, false, 0, 0.0d, 0.0d, false, this);
    }
}
