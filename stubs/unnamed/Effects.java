package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Join: LaunchedEffect(key, block) under this name (= {@code ha1.c}). */
public final class Effects {
    private Effects() {}
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        ha1.c(composer, block, key);
    }
}
