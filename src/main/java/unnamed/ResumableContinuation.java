/*
 * Continuation that records the resumed result, sets the top bit of label and passes itself, with
 * a null first argument, back to ItemFinder.findItem.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ResumableContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ItemFinder.findItem(null, this);
    }
}
