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
}
