package unnamed;

/** Join: R8-merged name of static helpers; hashFloat is the outlined step of a data class's hashCode for a Float field. */
public final class Errors {
    private Errors() {}

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
