/*
 * Wraps a private copy of a byte array so it can serve as a map key and a sort key. Equality and
 * hashing follow the array contents, and ordering puts shorter arrays first.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {


    @Override
    public final int compareTo(Object object) {
        ByteArrayKey other = (ByteArrayKey) object;
        // Length decides first, so any 2-byte key sorts before any 3-byte key. Equal lengths
        // compare byte by byte as signed values, so 0x7F sorts after 0x80, which is -128.
        if(this.bytes.length != other.bytes.length) {
            return this.bytes.length - other.bytes.length;
        } else {
            for(int i = 0; i < this.bytes.length; ++i) {
                if(this.bytes[i] != other.bytes[i]) {
                    return this.bytes[i] - other.bytes[i];
                }
            }

            return 0;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof ByteArrayKey)) {
            return false;
        } else {
            ByteArrayKey other = (ByteArrayKey) object;
            return Arrays.equals(this.bytes, other.bytes);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return AnimationSpecsKt.toHexString(this.bytes);
    }


    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // Because of the copy, later writes to the caller's array cannot change this key's hash or
        // order; a null array throws NullPointerException.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }
}
