package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Join: a decompiled name of kotlinx.coroutines' launch without a start argument; hands on as {@link Builders#launch} does. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    /** {@code defaults}: bit 1 = no context given, bit 2 = no start given. */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Builders.launch(scope, context, null, block, defaults | 2);
    }
}
