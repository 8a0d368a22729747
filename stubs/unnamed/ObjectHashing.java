package unnamed;

/** Join: R8's outlined step of a Kotlin data class's hashCode, {@code (hash + field.hashCode()) * multiplier}. */
public final class ObjectHashing {
    private ObjectHashing() {}

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
