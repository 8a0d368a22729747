/*
 * Wraps its own copy of a byte array, with content-based equality, so two instances holding the
 * same bytes are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue {
    public final byte[] data;

    /**
     * Copies only the first length bytes: length 3 over {1,2,3,4} keeps {1,2,3}; a length past
     * data.length makes System.arraycopy throw, and a negative one makes the allocation throw.
     */
    public BytesValue(byte[] data, int length) {
        byte[] copy = new byte[length];
        this.data = copy;
        System.arraycopy(data, 0, copy, 0, length);
    }

    public static BytesValue copyFrom(byte[] data) {
        if (data != null) {
            return new BytesValue(data, data.length);
        }
        Preconditions.throwNullPointer("data must be non-null");
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) o).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Validators.toHexString(this.data) + ')';
    }
}
