/*
 * Suspension frame for FlingDecay.performFling; resuming stores the result, sets the high bit of
 * label, and calls performFling again with offset 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OffsetContinuation extends ContinuationImpl {
    public long offset;
    public Object result;
    public int label;
    public final FlingDecay owner;


    public OffsetContinuation(FlingDecay owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(0L,
                this);
    }
}
