package unnamed;

/** Join: R8's name of Kotlin's checkNotNull failure: {@code p(message)} throws IllegalStateException(message). */
public final class j30 {
    private j30() {}

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
