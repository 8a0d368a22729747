package unnamed;

/** Join: R8's outlined step of a Kotlin data class's hashCode for an Int field, {@code (hash + value) * multiplier}. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
