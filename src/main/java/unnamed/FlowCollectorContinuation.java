/*
 * Holds the state of a suspended CollectorWrapper.emit call. invokeSuspend stores the resumed
 * result and sets the top bit of label. It then calls emit again with a null value and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public FlowCollector2 collector;
    public Object result;
    public int label;
    public final CollectorWrapper wrapper;

    public FlowCollectorContinuation(CollectorWrapper wrapper, SuspendContinuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.emit(null, this);
    }
}
