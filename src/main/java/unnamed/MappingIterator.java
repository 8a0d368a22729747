/*
 * Iterator that passes each element of a source iterator through the subclass's transform, while
 * hasNext and remove go straight to the source.
 */
package unnamed;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator source;

    public MappingIterator(Iterator it) {
        // getClass is called only to fail fast with a NullPointerException on a null source.
        it.getClass();
        this.source = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.source.remove();
    }

    public abstract Object transform(Object obj);
}
