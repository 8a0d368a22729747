/*
 * Holds the suspended state of ConnectionHandler.awaitResult. Resuming stores the result, sets the
 * sign bit of label and re-enters awaitResult with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionHandler owner;

    public ResultContinuation4(ConnectionHandler connectionHandler, Continuation continuation2) {
        super(continuation2);
        this.owner = connectionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes. The lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
