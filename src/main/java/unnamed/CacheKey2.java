/*
 * Value key that pairs a string with a byte array and compares the array by content. Two keys
 * built from equal strings and equal array contents match in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {

    public final String key;
    public final byte[] bytes;

    public CacheKey2(String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }

	@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> parentClass = (other != null) ? other.getClass() : null;
        // Needs an exact class match, not instanceof. A null argument yields a null class and so
        // false.
        if (!CacheKey2.class.equals(parentClass)) {
            return false;
        }
        other.getClass();
        CacheKey2 other2 = (CacheKey2) other;
        return this.key.equals(other2.key) && Arrays.equals(this.bytes, other2.bytes);
    }

	@Override
    public final int hashCode() {
        // Array content hash plus the key hash times 31, consistent with equals. A null key throws
        // here.
        return Arrays.hashCode(this.bytes) + (this.key.hashCode() * 31);
    }
}
