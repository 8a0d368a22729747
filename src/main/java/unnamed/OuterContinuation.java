/*
 * Stores the state of a suspended AutoMediaBrowser.loadTrackItem call; on resumption it saves the
 * incoming value and calls loadTrackItem again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OuterContinuation extends ContinuationImpl {
    public BrowserItem result;
    public Object value;
    public int label;
    public final AutoMediaBrowser owner;

    public OuterContinuation(AutoMediaBrowser autoMediaBrowser, Continuation completion) {
        super(completion);
        this.owner = autoMediaBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the label as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTrackItem(null, this);
    }
}
