/*
 * Holds the suspended state of DataStoreHolder.load: the L$, Z$ and I$ fields keep its locals
 * across suspension, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class FlowContinuation2 extends ContinuationImpl {

    public Object L$0;

    public Object L$1;

    public Serializable L$2;

    public LoadState L$3;

    public boolean Z$0;

    public int I$0;

    public int label;

    public Object result;

    public final DataStoreHolder this$0;

    public FlowContinuation2(DataStoreHolder owner2, Continuation continuation) {
        super(continuation);
        this.this$0 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call, so load continues with this frame rather than
        // allocating another.
        label |= Integer.MIN_VALUE;
        return this$0.load(false, this);
    }
}
