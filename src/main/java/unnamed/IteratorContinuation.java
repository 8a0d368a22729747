/*
 * Continuation frame for a suspending IteratorOwner.yieldNext call, keeping the iterator and key
 * across suspensions. On resume it stores the result, sets the top bit of label, and re-enters
 * yieldNext with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final IteratorOwner owner;
    public Object result;
    public int label;
    public Iterator iterator;
    public Serializable key;

    public IteratorContinuation(IteratorOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.yieldNext(null, null, this);
    }
}
