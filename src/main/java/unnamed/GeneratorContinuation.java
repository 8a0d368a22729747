/*
 * Resumes the flow's produce call. invokeSuspend records the result, sets the sign bit of label
 * and calls produce again with itself, returning its value unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeneratorContinuation extends ContinuationImpl {

    /** Результат, переданный в invokeSuspend. */
    public Object result;

    /** Метка состояния сопрограммы. */
    public int label;

    public final CallbackChannelFlow flow;
    public ChannelScope scope;

    public GeneratorContinuation(CallbackChannelFlow flow, ContinuationImpl p1) {
        super(p1);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result  = result;
        this.label |= Integer.MIN_VALUE;   // 0x80000000
        return this.flow.produce(null, this);
    }
}
