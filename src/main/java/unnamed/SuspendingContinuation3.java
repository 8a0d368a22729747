/*
 * Suspension frame for ValidationService.execute; resuming stores the result, sets the high bit of
 * label, and re-enters execute with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    /**
     * owner and tag are not read or written here.
     */
    public ValidationService owner;
    public String tag;
    public Object result;
    public int label;
    public final ValidationService target;


    public SuspendingContinuation3(ValidationService target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
