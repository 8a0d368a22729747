package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Join: a decompiled name of kotlin.coroutines' CoroutineContext.plus; hands on to it. */
public final class CoroutineContextKt {
    private CoroutineContextKt() {}

    public static CoroutineContext plusElement(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
