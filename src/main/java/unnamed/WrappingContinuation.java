/*
 * Resumes SuspendCall.execute: it stores the incoming value, sets the label's sign bit to mark a
 * resumed call, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WrappingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCall owner;

    public WrappingContinuation(SuspendCall suspendCall, Continuation completion) {
        super(completion);
        this.owner = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.execute(this);
        // The xp0.COROUTINE_SUSPENDED marker passes through; any other value is wrapped in f84.
        return value == xp0.COROUTINE_SUSPENDED ? value : new f84(value);
    }
}
