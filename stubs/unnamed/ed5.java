package unnamed;

/** Join: R8's name for kotlin.io's closeFinally (Closeable.use); hands on to AlphaModifierKt.closeFinally. */
public final class ed5 {
    private ed5() {}

    public static void t(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        AlphaModifierKt.closeFinally(closeable, cause);
    }
}
