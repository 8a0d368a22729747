package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Join: kotlin.coroutines.intrinsics.CoroutineSingletons, which Kotlin code cannot name (internal); the decompiled code
 * reads only its COROUTINE_SUSPENDED marker, the very object Kotlin's own suspend calls return.
 */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
