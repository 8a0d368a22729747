package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Join: R8's outlined CoroutineContext.plus, called as a static ({@code hp0.c(a, b)} = a + b). */
public final class hp0 {
    private hp0() {}

    public static CoroutineContext c(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
