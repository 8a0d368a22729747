package unnamed;

/** Join: R8-outlined throw helpers of Kotlin's generated code; each throws the exception it names. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
