package unnamed;

/** Join: an R8-outlined throw helper of Kotlin's generated code ({@code throw IllegalStateException(message)}). */
public final class StateErrors {
    private StateErrors() {}

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
