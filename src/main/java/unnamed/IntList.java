/*
 * Growable list of primitive ints in which only the first size slots of elements are live and the
 * rest is spare capacity. add grows the array through ensureCapacity, and removals lower size.
 * Every indexed access checks 0 <= index < size and calls an error helper otherwise. equals,
 * hashCode and toString read only the live slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] elements;
    public int size;
    
    public IntList(int initialCapacity) {
        super();
        // A capacity of zero shares the IntArrays.EMPTY_INTS array instead of allocating, and the
        // first add then grows it.
        this.elements = initialCapacity == 0 ? IntArrays.EMPTY_INTS : new int[initialCapacity];
    }
    
    public IntList() {
        this(16);
    }
    
    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        } else {
            CoroutineErrors.throwIndexOutOfBounds("Index must be between 0 and size");
            // Reached only if the error helper returns.
            return 0;
        }
    }
    
    public final void set(int index, int value) {
        if (index >= 0 && index < this.size) {
            int[] positions = this.elements;
            int previousValue = positions[index];
            positions[index] = value;
        } else {
            CoroutineErrors.throwIndexOutOfBounds("Index must be between 0 and size");
        }
    }
    
    public final void add(int value) {
        this.ensureCapacity(this.size + 1);
        int[] positions = this.elements;
        int i = this.size;
        positions[i] = value;
        this.size = i + 1;
    }
    
    public final void ensureCapacity(int minCapacity) {
        int[] positions = this.elements;
        if (positions.length < minCapacity) {
            // Grows by at least half. With length 16 and minCapacity 17 the new length is max(17,
            // 24) = 24; with length 1, 1 * 3 / 2 is 1, so minCapacity 2 wins.
            int[] newArray = Arrays.copyOf(positions, Math.max(minCapacity, positions.length * 3 / 2));
            this.elements = newArray;
        }
    }
    
    public final void removeAt(int index) {
        if (index >= 0 && index < this.size) {
            int[] positions = this.elements;
            int removedValue = positions[index];
            // Removing the last element needs no copy, since lowering size drops it.
            if (index != this.size - 1) {
                SetUtils2.copyRange(index, index + 1, this.size, positions, positions);
            }
            this.size--;
        } else {
            CoroutineErrors.throwIndexOutOfBounds("Index must be between 0 and size");
        }
    }
    
    public final int removeLast() {
        if (this.size != 0) {
            int[] positions = this.elements;
            int i = this.size;
            this.size = i - 1;
            // Example: size 3 becomes 2 and elements[2] is returned; that slot keeps its value but
            // is no longer live.
            return positions[i - 1];
        }
        Checks.throwNoSuchElement("IntList is empty.");
        return 0;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Sizes must match, while elements past size and the array lengths are ignored. The loop
        // walks first through last inclusive from the range helper, and when first exceeds last
        // nothing is compared.
        if (other instanceof IntList && ((IntList) other).size == this.size) {
            int[] thisElements = this.elements;
            int[] otherElements = ((IntList) other).elements;
            IntBounds indices = ContinuationIntrinsics.until(0, this.size);
            int first = indices.first;
            int last = indices.last;
            if (first <= last) {
                do {
                    if (thisElements[first] != otherElements[first]) {
                        return false;
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                } while (true);
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int[] positions = this.elements;
        int total = 0;
        int i = this.size;
        int index = 0;
        while (index < i) {
            total += Integer.hashCode(positions[index]) * 31;
            index++;
        }
        return total;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] positions = this.elements;
        int size = this.size;
        int i = 0;
        while (i < size) {
            int value = positions[i];
            if (i == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
            i++;
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
