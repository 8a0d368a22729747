/*
 * Continuation for ConfigRepository.updateState. It saves the value it was resumed with, sets the
 * sign bit of label, and calls updateState again with a null argument and itself. The repository
 * field can carry a reference across the suspension, separate from owner, which receives the call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl
{
    public ConfigRepository repository;
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public StateContinuation(final ConfigRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateState(null, this);
    }
}
