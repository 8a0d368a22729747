package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Join: R8's name of material3's ContentColorKt: {@code a} = LocalContentColor. */
public final class sm0 {
    private sm0() {}

    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();
}
