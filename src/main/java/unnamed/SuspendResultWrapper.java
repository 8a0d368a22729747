/*
 * Coroutine continuation for SuspendSource.fetch. On resume it stores the result, sets bit 31 of
 * state and calls fetch again with itself; COROUTINE_SUSPENDED passes through, and any other value
 * is wrapped in a ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationImpl {

    public SuspendResultWrapper(SuspendSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= -2147483648;
        Object result = source.fetch(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        else return new ResultWrapper(result);
    }

    public Object result;
    public int state;
    public final SuspendSource source;
}
