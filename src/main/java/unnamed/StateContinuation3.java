/*
 * Continuation for a suspend call on qd. When resumed, it stores the result, sets the top bit of
 * label and calls owner2.a with itself, returning whatever a returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation3 extends ContinuationImpl {
    public w80 owner;
    public Object result;
    public int label;
    public final qd owner2;

    public StateContinuation3(qd owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.a(this);
    }
}
