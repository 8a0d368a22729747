package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Join: R8's name of kotlinx.coroutines' BuildersKt ({@code f40.c} is launch with its default mask). */
public final class f40 {
    private f40() {}

    public static Job c(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Builders.launch(scope, context, start, block, defaults);
    }
}
