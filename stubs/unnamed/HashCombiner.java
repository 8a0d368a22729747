package unnamed;

/**
 * Join: R8's outlined steps of a Kotlin data class's hashCode for an Int, a List and a Long field,
 * {@code (hash + value's hash) * multiplier}.
 */
public final class HashCombiner {
    private HashCombiner() {}

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int listHash(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int longHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
