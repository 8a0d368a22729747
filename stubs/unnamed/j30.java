package unnamed;

/**
 * Join: R8's name of Kotlin's precondition failures: {@code l(message)} is require's (IllegalArgumentException),
 * {@code p(message)} is checkNotNull's (IllegalStateException).
 */
public final class j30 {
    private j30() {}

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
