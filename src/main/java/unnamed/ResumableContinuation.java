package unnamed;

public final class ResumableContinuation extends Continuation2 {

    public Object result;
    public int label;

    public ResumableContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ItemFinder.findItem(null, this);
    }
}
