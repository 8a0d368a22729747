/*
 * Resumes FragmentCBuilder.execute after a suspension: stores the resumed value, sets the top bit
 * of label to mark the call as a resumption, re-enters execute with this continuation, and wraps
 * any non-suspended outcome in an f84.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FragmentCBuilder source;

    public SuspendResultContinuation(FragmentCBuilder source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.execute(null, this);
        return outcome == xp0.COROUTINE_SUSPENDED ? outcome : new f84(outcome);
    }
}
