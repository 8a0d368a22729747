package unnamed;

/**
 * Join: R8's outlined steps of a Kotlin data class's hashCode, {@code (hash + field.hashCode()) * multiplier},
 * and of its toString, which appends its arguments in order.
 */
public final class ModelSupport {
    private ModelSupport() {}

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
