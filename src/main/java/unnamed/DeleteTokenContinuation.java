/*
 * Coroutine continuation for the worker's f method: resuming stores the result, sets bit 31 of
 * state, and re-enters f with itself, returning f's value unwrapped, including
 * COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ru.rustore.sdk.pushclient.internal.work.DeletePushTokenIfNoHostsWorker;

public final class DeleteTokenContinuation extends ContinuationImpl {

    public DeleteTokenContinuation(DeletePushTokenIfNoHostsWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= -2147483648;
        return worker.f(this);
    }

    public Object result;
    public int state;
    public final DeletePushTokenIfNoHostsWorker worker;
}
