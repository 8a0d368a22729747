/*
 * Continuation that re-enters AsyncDelegate.run after a suspension. invokeSuspend records the
 * resumed result and sets bit 31 of suspendFlags. It then calls run with this continuation and
 * boxes any non-suspended return in a ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AsyncContinuation extends ContinuationImpl {

    public Object result;
    public int suspendFlags;
    public final AsyncDelegate delegate;

    public AsyncContinuation(AsyncDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in 0x80000000 sets only bit 31 and leaves the lower bits untouched.
        this.suspendFlags = this.suspendFlags | 0x80000000;
        Object result2 = this.delegate.run(null, this);
        // Only the suspension marker passes through as is. Any other result is wrapped.
        if (result2 == xp0.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultWrapper(result2);
    }

}
