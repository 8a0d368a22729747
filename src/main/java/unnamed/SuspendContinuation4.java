/*
 * Continuation for a call on qc. When resumed, it stores the result, sets the top bit of label and
 * calls owner.L(null, this). It then always returns the suspended marker from xp0.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final qc owner;

    public SuspendContinuation4(qc owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.L(null, this);
        return xp0.COROUTINE_SUSPENDED;
    }
}
