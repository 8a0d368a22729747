/*
 * Holds the state of a suspended FlowCollectorAdapter.emit call across a suspension. invokeSuspend
 * stores the resumed result and sets the top bit of label. It then calls emit again with a null
 * value and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollectorAdapter savedAdapter;
    public Object extra;
    public final FlowCollectorAdapter adapter;

    public EmitContinuation2(FlowCollectorAdapter adapter, SuspendContinuation continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
