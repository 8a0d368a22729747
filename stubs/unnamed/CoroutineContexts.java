package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Join: a decompiled name of CoroutineContext.plus, called as a static; hands on to it. */
public final class CoroutineContexts {
    private CoroutineContexts() {}

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
