/*
 * Yields exactly one value: the first next returns it and marks it consumed. After that, hasNext
 * is false and next reports Errors.noSuchElement.
 */
package unnamed;

public final class SingleElementIterator implements java.util.Iterator {
    public final Object value;
    public boolean consumed;

    public SingleElementIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            Errors.noSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
