package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public AutoMediaBrowser delegate;
    public Object result;
    public int label;
    public final AutoMediaBrowser owner;

    public SuspendCallContinuation(AutoMediaBrowser owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.loadNewReleasesResult(this);
    }
}
