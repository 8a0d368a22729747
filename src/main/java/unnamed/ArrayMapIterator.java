/*
 * Iterates an ArrayMap by index, yielding keys, entry views or values depending on kind, and fails
 * fast once the map's modCount differs from the count captured at construction. next() records the
 * index it returned so remove() can delete that key through the map, and each remove() needs a
 * fresh next() before it.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayMapIterator implements Iterator {
    /**
     * 0 yields keys, 1 yields ArrayMapEntry views, any other value yields values.
     */
    public final int kind;
    public final ArrayMap map;
    public final ArrayMap backingMap;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public ArrayMapIterator(ArrayMap arrayMap, int i) {
        this.kind = i;
        this.map = arrayMap;
        this.backingMap = arrayMap;
        this.expectedModCount = arrayMap.modCount;
        this.nextIndex = arrayMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        ArrayMap arrayMap = this.backingMap;
        if (arrayMap.modCount == this.expectedModCount) {
            if (hasNext()) {
                int i = this.nextIndex;
                this.lastIndex = i;
                Object obj;
                switch (this.kind) {
                    case 0:
                        obj = this.map.keys()[i];
                        break;
                    case 1:
                        obj = new ArrayMapEntry(this.map, i);
                        break;
                    default:
                        obj = this.map.values()[i];
                        break;
                }
                int i2 = this.nextIndex + 1;
                // Running off the end stores -1: with size 3, after index 2 the candidate 3 is not
                // below 3, so hasNext() turns false.
                this.nextIndex = i2 >= arrayMap.size ? -1 : i2;
                return obj;
            }
            Errors.throwNoSuchElement();
            return null;
        }
        ModCountGuard.failFast();
        return null;
    }

    @Override
    public final void remove() {
        ArrayMap arrayMap = this.backingMap;
        if (arrayMap.modCount == this.expectedModCount) {
            StateChecks.checkState(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
            // The expected count moves ahead before the map removal, so the next check passes only
            // if that removal advances modCount by the same 32.
            this.expectedModCount += 32;
            int i = this.lastIndex;
            Object emptyKeys = ArrayMap.EMPTY_KEYS;
            arrayMap.remove(arrayMap.keys()[i]);
            // If nextIndex was already -1 it becomes -2, which still reads as exhausted.
            this.nextIndex--;
            this.lastIndex = -1;
            return;
        }
        ModCountGuard.failFast();
    }
}
