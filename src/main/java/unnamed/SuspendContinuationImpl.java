/*
 * Continuation frame that holds the saved locals of a suspended handleDrag call; on resumption it
 * stores the new result and calls handleDrag again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public TwoArgFunction dispatcher;
    public InputSource source;
    public StateRef ref;
    public ScopeHolder scope;
    public ItemState pointer;
    public float delta;
    public Object result2;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object newResult) {
        this.result2 = newResult;
        // Sets the sign bit of labelBits, the Kotlin state-machine flag marking a resumed frame,
        // before calling back in.
        this.labelBits |= Integer.MIN_VALUE;
        return SyncConstants.handleDrag(null, 0L, 0, null, this);
    }

    public SuspendContinuationImpl(Continuation continuation) {
        super(continuation);
    }
}
