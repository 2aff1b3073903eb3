package app.location.ui;

public final class SendRowContinuation extends O1.c_2 {
    public Object result;
    public int label;
    public final LocationSender owner;

    public SendRowContinuation(LocationSender owner, O1.c_2 c) {
        super(c);
        this.owner = owner;
    }

    /**
     * Sets label's top bit before re-entering sendRow. The other arguments are nulls and zeros, so
     * resume state has to live on this object.
     */
    @Override
    public final Object c(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRow(null, null, false, false, 0, 0.0d, 0.0d, false, this);
    }
}
