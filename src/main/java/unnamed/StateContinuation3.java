package unnamed;

public final class StateContinuation3 extends wn0 {
    public w80 owner;
    public Object result;
    public int label;
    public final qd owner2;

    public StateContinuation3(qd owner2, wn0 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.a(this);
    }
}
