/*
 * Holds suspended state for AnimatedFloat.animateTo: on resume, invokeSuspend saves the result,
 * sets the sign bit of resultIndex while keeping its lower bits, and calls animateTo(0.0f) again
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnimatedFloatContinuation extends ContinuationImpl {
    public Object result;
    public int resultIndex;
    public final AnimatedFloat animatedFloat;

    public AnimatedFloatContinuation(AnimatedFloat animatedFloat, Continuation continuation) {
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
