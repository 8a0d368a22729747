/*
 * A live view over a delegate list that runs transform on every element it reads out. Reads, size,
 * emptiness and removals all go to the delegate, so changes to the delegate show at once. The
 * result is not cached, so each get calls transform again. add and set are not overridden, so
 * AbstractList throws UnsupportedOperationException for them.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List delegate;
    public final ThreadStateCallback transform;

    public TransformedList(List list, ThreadStateCallback threadStateCallback) {
        // Calling getClass makes a null list fail here with a NullPointerException, not later on
        // first use.
        list.getClass();
        this.delegate = list;
        this.transform = threadStateCallback;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.delegate.get(i);
        return this.transform.apply(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // AbstractList.listIterator() calls listIterator(0), so iteration also goes through
        // TransformedListIterator.
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new TransformedListIterator(this, this.delegate.listIterator(i), 0);
    }

    @Override
    public final Object remove(int i) {
        // The element is removed from the delegate, and the caller receives its transformed form.
        Object remove = this.delegate.remove(i);
        return this.transform.apply(remove);
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing the delegate's subList removes index i up to, but not including, i2 in one
        // step.
        this.delegate.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
