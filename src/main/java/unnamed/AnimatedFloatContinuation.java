package unnamed;

public final class AnimatedFloatContinuation extends Continuation2 {
    public Object result;
    public int resultIndex;
    public final AnimatedFloat animatedFloat;

    public AnimatedFloatContinuation(AnimatedFloat animatedFloat, Continuation2 continuation) {
        super(continuation);
        this.animatedFloat = animatedFloat;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultIndex |= Integer.MIN_VALUE;
        return animatedFloat.animateTo(0.0f, this);
    }
}
