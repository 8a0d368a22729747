package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Join: R8's outlined throws of the main screen's window block (Kotlin's maxOf on nothing, flowOn's job check). */
public final class Assertions {
    private Assertions() {}

    /** Iterable.maxOf of an empty collection. */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    /** flowOn with a context that holds a Job. */
    public static void checkContext(CoroutineContext context, String message) {
        throw new IllegalArgumentException(message + context);
    }
}
