/*
 * Holds the suspended state of AutoMediaBrowser.loadNewReleases: name, result and label carry
 * values across a suspension, and invokeSuspend re-enters that method with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public String name;

    public Object result;

    public int label;

    public final AutoMediaBrowser owner;

    public SuspendContinuation3(AutoMediaBrowser autoMediaBrowser, Continuation continuation) {
        super(continuation);
        this.owner = autoMediaBrowser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, so the stored label carries a resume flag
        // alongside its step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNewReleases(this);
    }
}
