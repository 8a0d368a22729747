/*
 * An immutable pair of a matched string and its IndexRange, with value equality and hashing over
 * both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise both fields must be equal, and a null value
        // or range throws NullPointerException here.
        if (this != obj) {
            if (obj instanceof MatchGroup) {
                MatchGroup other = (MatchGroup) obj;
                if (value.equals(other.value) && range.equals(other.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * value.hashCode() + range.hashCode(), using the same two fields as
        // equals.
        int result = value.hashCode() * 31;
        return range.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
