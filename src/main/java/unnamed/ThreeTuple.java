/*
 * Immutable triple whose equals, hashCode and toString cover the three values in order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeTuple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeTuple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first and second may be null. third must not be, because equals and hashCode call methods on
     * it directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThreeTuple) {
                ThreeTuple threeTuple = (ThreeTuple) other;
                if (Intrinsics.areEqual(this.first, threeTuple.first) && Intrinsics.areEqual(this.second, threeTuple.second) && this.third.equals(threeTuple.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null first or second counts
     * as 0.
     */
    @Override
    public final int hashCode() {
        int secondHash = 0;
        Object first = this.first;
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return this.third.hashCode() + ((firstHash + secondHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints as (a, b, c), with null shown as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
