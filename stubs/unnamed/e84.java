package unnamed;

/**
 * Join: R8's name of kotlin.Result.Failure, the failed outcome of {@code runCatching} that PaymentUrlHelper builds and
 * tests with instanceof only (Kotlin's own class is internal).
 */
public final class e84 {
    /**
     * No equals here, so failures compare by identity, unlike Kotlin's Failure, which compares
     * their exceptions.
     */
    public final Throwable exception;

    public e84(Throwable exception) {
        this.exception = exception;
    }
}
