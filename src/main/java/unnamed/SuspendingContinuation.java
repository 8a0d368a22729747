/*
 * Resumption frame for AnimatableValue.animateTo: when the suspended call resumes, the result is
 * stored and animateTo is re-entered with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public SuspendBlock block;
    public Function0 onFinished;
    public float value;
    public Object result;
    public int resultState;
    public final AnimatableValue owner;

    public SuspendingContinuation(AnimatableValue animatableValue, Continuation continuation) {
        super(continuation);
        this.owner = animatableValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.resultState |= 0x80000000;
        // Handing this frame back with null arguments lets animateTo continue from its saved state
        // instead of starting afresh.
        return this.owner.animateTo(null, null, this);
    }
}
