/*
 * A Map for Comparable keys. Up to arraySize of the smallest entries sit in a sorted list found by
 * binary search, and larger keys go to an overflow map that becomes a TreeMap on first use.
 * Inserting into a full array pushes its largest entry into overflow, and removing from the array
 * pulls the smallest overflow entry back, so array keys stay below overflow keys and overflow
 * stays empty until the array is full. Each mutator calls checkMutable first. Both parts start as
 * shared empty collections and are swapped for real ones on first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int ZERO;
    /**
     * Cap on the sorted list's length; keys beyond it live in overflow.
     */
    public final int arraySize;
    public List array;
    public Map overflow;
    /**
     * Descending view of overflow. Until the TreeMap exists it is the same empty placeholder map.
     */
    public Map descendingOverflow;
    public boolean isImmutable;
    /**
     * Built on first entrySet call and then reused; volatile so other threads see the published
     * view.
     */
    public volatile EntrySetView entrySetCache;

    static {
        ZERO = 0;
    }

    public SortedArrayMap(int arraySize) {
        this.arraySize = arraySize;
        this.array = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = this.overflow;
    }

    /**
     * Returns the array index of key, or -(insertion point + 1) when absent. The last element is
     * checked first so ascending appends skip the loop. With keys [1,3,5], searching 7 returns
     * -(2+2) = -4, which decodes to insertion point 3.
     */
    public final int binarySearch(Comparable key) {
        int low = 0;
        int high = array.size() - 1;
        // An empty array skips this check, and the loop does not run, so the result is -1
        // (insertion point 0).
        if (high >= 0) {
            int cmp = key.compareTo(((ComparableMapEntry) array.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ComparableMapEntry) array.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Runs before every mutation; it returns at once while isImmutable is false and otherwise
     * hands over to ImmutableGuard.check.
     */
    public final void checkMutable() {
        if (!isImmutable) return;
        ImmutableGuard.check();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) array.get(i);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!array.isEmpty()) {
            array.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // A negative search result means the key is not in the array, so only then is overflow
        // consulted.
        return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Iterable getOverflowIterable() {
        // Returns a shared empty iterable when there is no overflow rather than an entry set of
        // the placeholder.
        return overflow.isEmpty() ? EmptyCollections.EMPTY_ITERABLE : overflow.entrySet();
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // The placeholder is replaced once. A cleared TreeMap passes the instanceof test and
        // stays, so the descending view stays valid.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<>();
            // The descending view is live, so it tracks later changes to this TreeMap.
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }
        // This cast will succeed by induction: once overflow is replaced by a TreeMap, it will never
        // be replaced again.
        return (SortedMap) overflow;
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new EntrySetView(this, 1);
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        // Attempt an early-out if they're the same Object.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            // Any other Map falls back to AbstractMap's entry-by-entry comparison.
            return super.equals(o);
        }
        SortedArrayMap that = (SortedArrayMap) o;
        final int size = size();
        if (size != that.size()) {
            return false;
        }
        // Do fast equality testing on the array part if possible.
        int listSize = array.size();
        // Equal totals but different array splits can still hold equal contents, so the whole
        // entry sets are compared.
        if (listSize != that.array.size()) {
            // This is the generic code to exhaustively check every entry.
            return entrySet().equals(that.entrySet());
        }
        for (int i = 0; i < listSize; ++i) {
            // With the same split, both lists are key-sorted, so a pairwise walk in order is
            // enough.
            if (!getArrayEntry(i).equals(that.getArrayEntry(i))) {
                return false;
            }
        }
        // Sizes and array lengths match here, so listSize == size means neither map has overflow
        // entries.
        if (listSize != size) {
            // Other items waiting in the TreeMap, let's make sure that it is equal too.
            return overflow.equals(that.overflow);
        }
        return true;
    }

    public final Object insert(Comparable k, Object v) {
        checkMutable();
        int index = binarySearch(k);
        if (index >= 0) {
            // Existing key in the array: the value is replaced in place and the entry's setValue
            // result is returned.
            return ((ComparableMapEntry) array.get(index)).setValue(v);
        }
        checkMutable();
        // First write swaps the immutable empty list for an ArrayList sized to arraySize.
        if (array.isEmpty() && !(array instanceof ArrayList)) {
            array = new ArrayList<>(arraySize);
        }
        // Decodes the insertion point; for example, -4 becomes 3.
        index = -(index + 1);
        // A point at or past arraySize means the array is full and the key exceeds all its keys,
        // so the key goes straight to overflow. put returns the old overflow value or null.
        if (index >= arraySize) {
            return getOverflowMap().put(k, v);
        }
        // A full array evicts its largest entry to make room. With arraySize 3 and keys [1,3,5],
        // inserting 2 moves 5 to overflow, leaving [1,2,3].
        if (array.size() == arraySize) {
            ComparableMapEntry lastEntry = (ComparableMapEntry) array.remove(arraySize - 1);
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        array.add(index, new ComparableMapEntry(this, k, v));
        return null;
    }

    public final Object removeArrayEntry(int index) {
        checkMutable();
        // The gap left in the array is filled with the first, and so smallest, entry of the
        // ascending TreeMap, so the array stays full while overflow has entries.
        Object result = ((ComparableMapEntry) array.remove(index)).value;
        if (!overflow.isEmpty()) {
            Iterator iterator = getOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            array.add(new ComparableMapEntry(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return result;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((ComparableMapEntry) array.get(index)).value;
        }
        // Keys absent from the array are looked up in overflow, which may be the empty
        // placeholder.
        return overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int listSize = array.size();
        for (int i = 0; i < listSize; ++i) {
            // Sums the array entry hashes, then adds the overflow map's hash, which for a Map is
            // itself the sum of its entry hashes.
            h += array.get(i).hashCode();
        }
        if (overflow.size() > 0) {
            h += overflow.hashCode();
        }
        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        // A key that is not Comparable throws ClassCastException here.
        return insert((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        // With no overflow, null is returned without touching the placeholder map.
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return array.size() + overflow.size();
    }
}
