package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Join: R8's name of androidx.compose.runtime.EffectsKt: {@code c(composer, block, key)} = LaunchedEffect(key, block). */
public final class ha1 {
    private ha1() {}

    public static void c(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** {@code e(key1, key2, block, composer)} = LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** {@code a(key, effect, composer)} = DisposableEffect(key, effect). */
    public static void a(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** {@code h(composer)} = the scope rememberCoroutineScope remembers (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope h(Composer composer) {
        return RememberHelpers.createScope(composer);
    }
}
