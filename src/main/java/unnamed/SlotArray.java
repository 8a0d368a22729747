/*
 * Holds slots indexed by position in an atomic array that grows on demand. Reads past the end
 * return null instead of failing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    /**
     * Volatile, so a grown array replaces the old one as a single published reference.
     */
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        // A negative index passes this test and reaches the array, which throws
        // IndexOutOfBoundsException.
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void put(int index, Item item) {
        AtomicReferenceArray<Object> current = this.array;
        int size = current.length();
        if (index < size) {
            current.set(index, item);
            return;
        }
        // Grows to at least double the size. For example, size 4 with index 5 gives max(6, 8) = 8;
        // size 0 with index 3 gives 4.
        int newSize = Math.max(index + 1, size * 2);
        AtomicReferenceArray<Object> copy = new AtomicReferenceArray<>(newSize);
        for (int i = 0; i < size; i++) {
            copy.set(i, current.get(i));
        }
        copy.set(index, item);
        // Assigned only after the copy is filled, so readers of the field see the old array or the
        // complete new one.
        this.array = copy;
    }
}
