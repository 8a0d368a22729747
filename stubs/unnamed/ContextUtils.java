package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Join: a decompiled name of CoroutineContext.plus, called as a static; hands on to it. */
public final class ContextUtils {
    private ContextUtils() {}

    public static CoroutineContext plusElement(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
