/*
 * Suspension state for ProducerFlow.emit: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label and calls emit again with this object and a null value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProducerFlow flow;

    public EmitContinuation(ProducerFlow producerFlow, Continuation continuation) {
        super(continuation);
        this.flow = producerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
