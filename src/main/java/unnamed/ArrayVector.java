/*
 * Immutable list backed by one flat array; each change copies the array and returns a new
 * ArrayVector, switching to a PersistentVectorTail when an insert or append goes past 32 elements,
 * while appendAll hands larger results to a VectorBuilder. Indices are checked by Preconditions
 * before any copying.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayVector extends PersistentListBase {
    /**
     * Shared empty instance that removeAt and filter return instead of allocating a zero-length
     * vector.
     */
    public static final ArrayVector EMPTY = new ArrayVector(new Object[0]);
    /**
     * Stored as passed in, not copied; the methods here that change contents write only to fresh
     * copies.
     */
    public final Object[] elements;

    public ArrayVector(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final PersistentSeq insertAt(int i, Object element) {
        Object[] array = this.elements;
        Preconditions.checkPositionIndex(i, array.length);
        // Inserting at size is the same as appending, which also handles the 32-element overflow.
        if (i == array.length) {
            return append(element);
        }
        // Below 32 the result stays flat: the new array is one slot longer, elements from i onward
        // sit one slot right, and element fills slot i.
        if (array.length < 32) {
            Object[] copy = new Object[array.length + 1];
            ArrayUtils.copyIntoWithDefaults(0, i, 6, array, copy);
            ArrayUtils.copyInto(i + 1, i, array.length, array, copy);
            copy[i] = element;
            return new ArrayVector(copy);
        }
        // At 32 elements the copy keeps the same length: old 0..i-1 stay, old i..30 shift to
        // i+1..31, the old last element moves to slot 0 of a new 32-slot tail, and the size
        // becomes 33.
        Object[] copy = Arrays.copyOf(array, array.length);
        ArrayUtils.copyInto(i + 1, i, array.length - 1, array, copy);
        copy[i] = element;
        Object[] tail = new Object[32];
        tail[0] = array[31];
        return new PersistentVectorTail(copy, tail, array.length + 1, 0);
    }

    @Override
    public final PersistentSeq appendAll(Collection collection) {
        Object[] array = this.elements;
        int length = array.length;
        // Small results stay flat, filled from the iterator; 30 elements plus 2 give a 32-element
        // ArrayVector, while 30 plus 3 go through the builder.
        if (collection.size() + length <= 32) {
            Object[] copy = Arrays.copyOf(array, collection.size() + array.length);
            int index = array.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[index] = it.next();
                index++;
            }
            return new ArrayVector(copy);
        }
        VectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, null, this.elements, 0);
    }

    @Override // java.util.List
    public final int size() {
        return this.elements.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Object[] array = this.elements;
        Preconditions.checkElementIndex(i, array.length);
        return array[i];
    }

    @Override
    public final PersistentSeq removeAt(int i) {
        Object[] array = this.elements;
        Preconditions.checkElementIndex(i, array.length);
        // Removing the only element yields the shared EMPTY.
        if (array.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(array, array.length - 1);
        // Elements after i move one slot left into the shorter copy, overwriting slot i.
        ArrayUtils.copyInto(i, i + 1, array.length, array, copy);
        return new ArrayVector(copy);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(this.elements, obj);
    }

    // Drops every element the predicate matches; the array is copied only once the first match is found.
    @Override
    public final PersistentSeq filter(Predicate predicate) {
        Object[] array = this.elements;
        int length = array.length;
        int count = array.length;
        Object[] copy = array;
        int newLength = length;
        boolean copied = false;
        for (int index = 0; index < count; index++) {
            Object obj = array[index];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!copied) {
                    copy = Arrays.copyOf(array, array.length);
                    // Elements before the first match already sit at their final positions, so
                    // writing resumes at the matched slot; filtering b out of [a, b, c, d] sets
                    // newLength to 1, then c and d land at 1 and 2, giving length 3.
                    newLength = index;
                    copied = true;
                }
            } else if (copied) {
                copy[newLength] = obj;
                newLength++;
            }
        }
        // No match means nothing was copied, so this instance is returned unchanged.
        if (newLength == array.length) {
            return this;
        }
        if (newLength == 0) {
            return EMPTY;
        }
        return new ArrayVector(ArrayUtils.copyOfRange(copy, 0, newLength));
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        Object[] array = this.elements;
        // null is matched by identity and other values by obj.equals, scanning from the end so the
        // last match wins.
        if (obj == null) {
            for (int index = array.length - 1; -1 < index; index--) {
                if (array[index] == null) {
                    return index;
                }
            }
            return -1;
        }
        for (int index = array.length - 1; -1 < index; index--) {
            if (obj.equals(array[index])) {
                return index;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        Object[] array = this.elements;
        // i may equal size, giving an iterator positioned after the last element.
        Preconditions.checkPositionIndex(i, array.length);
        return new ArrayListIterator(array, i, array.length);
    }

    @Override
    public final PersistentSeq replaceAt(int i, Object element) {
        Object[] array = this.elements;
        Preconditions.checkElementIndex(i, array.length);
        Object[] copy = Arrays.copyOf(array, array.length);
        copy[i] = element;
        return new ArrayVector(copy);
    }

    @Override
    public final PersistentSeq append(Object element) {
        Object[] array = this.elements;
        // Under 32 elements the array grows by one; otherwise the array is kept as the body and
        // element starts a new 32-slot tail.
        if (array.length < 32) {
            Object[] copy = Arrays.copyOf(array, array.length + 1);
            copy[array.length] = element;
            return new ArrayVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVectorTail(array, tail, array.length + 1, 0);
    }
}
