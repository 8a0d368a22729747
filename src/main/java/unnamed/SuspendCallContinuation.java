/*
 * Carries the suspended state of AutoMediaBrowser.loadNewReleasesResult. invokeSuspend stores the
 * resumed value and re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public AutoMediaBrowser delegate;
    public Object result;
    public int label;
    public final AutoMediaBrowser owner;

    public SuspendCallContinuation(AutoMediaBrowser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the Kotlin coroutine marker for a resumed call.
        label |= 0x80000000;
        return owner.loadNewReleasesResult(this);
    }
}
