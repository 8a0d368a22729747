/*
 * Continuation frame for SuspendOwner.suspendCall. On resume it stores the result, sets the top
 * bit of label and re-enters suspendCall; a finished value is wrapped in ResultWrapper, while the
 * suspend marker passes through unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvocation extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendInvocation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object suspendCall = owner.suspendCall(null, this);
        return suspendCall == CoroutineSingletons.COROUTINE_SUSPENDED ? suspendCall : new ResultWrapper(suspendCall);
    }
}
