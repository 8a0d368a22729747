/*
 * Keeps the state that getMasterHost needs across a suspension. result receives the value the
 * coroutine was resumed with, and label gets its sign bit set. Control then goes straight back
 * into getMasterHost, with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final MasterHostConfigStore store;

    public FlowContinuation(final MasterHostConfigStore store, final Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.getMasterHost(this);
    }
}
