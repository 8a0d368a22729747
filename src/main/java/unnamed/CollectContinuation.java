/*
 * Keeps the state of a suspended AutoMediaBrowser.resolveItemIds call, holding its collection,
 * iterator, counters and last result across suspensions. On resume, invokeSuspend saves the
 * resumed value, sets the sign bit of label and calls resolveItemIds again with this object and a
 * null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public int index;
    public int count;
    public int offset;
    public Object result;
    public int label;
    public final AutoMediaBrowser browser;

    public CollectContinuation(AutoMediaBrowser autoMediaBrowser, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.browser = autoMediaBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.browser.resolveItemIds(null, this);
    }
}
