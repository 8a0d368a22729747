/*
 * Resumption state for PaymentFlow.run: the fields keep the pending flow, the l13 state and the
 * resumed value across suspension, and invokeSuspend stores the result, sets label's sign bit and
 * then re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentFlowContinuation extends ContinuationImpl {
    public PaymentFlow pendingFlow;
    public l13 flowState;
    public Object result;
    public int label;
    public final PaymentFlow flow;

    public PaymentFlowContinuation(PaymentFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.run(this);
    }
}
