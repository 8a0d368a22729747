/*
 * Key-value entry held by a SortedArrayMap, ordered by its Comparable key and following the
 * Map.Entry contract for equality and hashing. The key is fixed, and the value can be replaced
 * through setValue only after the owning map's checkMutable has run.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public ComparableMapEntry(final SortedArrayMap owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Orders by key alone, so entries with equal keys compare as 0 even when their values
        // differ. The argument must be another ComparableMapEntry or the cast throws, and a null
        // key on this entry throws.
        return this.key.compareTo(((ComparableMapEntry)o).key);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any Map.Entry can be equal, not only this class, as long as both key and value match
        // under null-safe equals. The same object is always equal to itself.
        if (o != this) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry entry = (Map.Entry)o;
            final Object key = entry.getKey();
            final Comparable key2 = this.key;
            if (key2 == null) {
                if (key != null) {
                    return false;
                }
            }
            else if (!key2.equals(key)) {
                return false;
            }
            final Object value = this.value;
            final Object value2 = entry.getValue();
            if (value == null) {
                if (value2 != null) {
                    return false;
                }
            }
            else if (!value.equals(value2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        final int n = 0;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2 = n;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
        // defines; key hash 5 and value hash 3 give 6.
        return hashCode ^ hashCode2;
    }

    @Override
    public final Object setValue(final Object o) {
        // Runs before the write, so if the check throws, the stored value stays unchanged.
        this.owner.checkMutable();
        final Object value = this.value;
        this.value = o;
        // Hands back the value that was replaced, as Map.Entry.setValue requires.
        return value;
    }

    @Override
    public final String toString() {
        // Prints as key=value, for example a=1; a null part prints as null.
        return this.key + "=" + this.value;
    }
}
