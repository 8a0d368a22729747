/*
 * Kotlin ContinuationImpl frame for SyncOperation.execute. invokeSuspend saves the resumed value
 * in result, sets the sign bit of label, and calls execute on owner, passing this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends ContinuationImpl {
    public SyncOperation pending;
    public Object result;
    public int label;
    public final SyncOperation owner;

    public SuspendStateHolder(SyncOperation syncOperation, Continuation continuation) {
        super(continuation);
        this.owner = syncOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
