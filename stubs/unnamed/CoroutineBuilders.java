package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Join: a decompiled name of kotlinx.coroutines' CoroutineScope(context); hands on to it. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch under R8's name, with Kotlin's default-argument mask (see {@link Builders#launch}). */
    public static kotlinx.coroutines.Job c(CoroutineScope scope, CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Builders.launch(scope, context, start, block, defaults);
    }
}
