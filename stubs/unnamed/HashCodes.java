package unnamed;

/** Join: another name of R8's outlined hashCode step for an Int field, {@code (hash + value) * multiplier} (see IntHashing). */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }

    /** R8's outlined hashCode step for a Boolean field: {@code (hash + Boolean.hashCode(value)) * multiplier}. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
