/*
 * Sequence whose kind decides how each iterator call wraps the stored source. The source can be an
 * Iterable, a two-argument function, a ready iterator or a CharSequence; kind 1 uses this object
 * itself through IndexedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchingIterable implements IterableSequence {

    public final int kind;

    public final Object source;

    public SwitchingIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                return new IndexedIterator(this);
            case 2:
                return ListUtils.iteratorFrom((TwoArgFunction) obj);
            case 3:
                // Kind 3 hands back the same stored iterator on every call, so a second pass
                // continues where the first stopped.
                return (Iterator) obj;
            default:
                return new CharIterator((CharSequence) obj);
        }
    }
}
