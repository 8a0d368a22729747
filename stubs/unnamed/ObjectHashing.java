package unnamed;

/** Join: R8's outlined step of a Kotlin data class's hashCode, {@code (hash + field.hashCode()) * multiplier}. */
public final class ObjectHashing {
    private ObjectHashing() {}

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(java.util.List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** R8's outlined step of a data class's toString: appends a value, a label, a value and a label. */
    public static void appendFour(StringBuilder sb, String first, String label, String second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }
}
