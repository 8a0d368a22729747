/*
 * Saved state for a suspended LoadFlows.load call: result and labelBits are kept across a
 * suspension, and resuming stores the result, sets the top bit of labelBits and calls load again
 * with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public LoadScope owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return LoadFlows.load(null, this);
    }

    public LoadContinuation2(SuspendContinuation continuation) {
        super(continuation);
    }
}
