package unnamed;

/** Join: R8's name for Kotlin's require failure: throws IllegalArgumentException with the message. */
public final class j30 {
    private j30() {}

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
}
