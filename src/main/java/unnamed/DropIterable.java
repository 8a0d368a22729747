/*
 * Skips the first count elements of a wrapped sequence. Repeated drops are folded into one wrapper
 * over the original delegate.
 */
package unnamed;

import java.util.Iterator;

public final class DropIterable implements IterableSequence, CountedSequence {
    public final IterableSequence delegate;
    public final int count;

    public DropIterable(IterableSequence delegate, int count) {
        // getClass() acts as a null check, throwing NullPointerException for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
        this.count = count;
        if (count < 0) {
            CoroutineUtils.checkCount(count, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final IterableSequence drop(int n) {
        // For example, count 5 and n 3 give one wrapper with count 8 rather than a nested pair.
        int newCount = this.count + n;
        // On overflow, wrap this sequence instead of adding the counts.
        if (newCount < 0) {
            return new DropIterable(this, n);
        }
        return new DropIterable(this.delegate, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIndexedIterator(this);
    }
}
