/*
 * Runs pushHandler.syncToken as a resumable coroutine. invoke builds a fresh instance for each
 * run. invokeSuspend is entered once to start, and a second time with label 1 only if syncToken
 * suspended and is later resumed. The Boolean that syncToken yields is discarded, so the task
 * completes with Unit or rethrows the failure it was resumed with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The push service's coroutine after a new token (kind 1, the one the service starts): the push
 * handler syncs the token with the server.
 */
public final class PushTokenSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushHandler pushHandler;
    public final int kind;
    public int label;

    public PushTokenSyncTask(PushHandler pushHandler, Continuation completion, int kind) {
        super(2, completion);
        this.pushHandler = pushHandler;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The incoming value is not kept; only pushHandler and kind carry over to the new
        // instance.
        return new PushTokenSyncTask(this.pushHandler, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PushTokenSyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call, so a resume after suspension enters the label 1 branch
            // instead of calling syncToken a second time.
            this.label = 1;
            Object synced = this.pushHandler.syncToken(this);
            if (synced == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume, a failed result is rethrown here; a successful one simply ends the task.
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 means this instance was resumed without ever being
            // started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
