package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Join: R8's name of material3's ColorSchemeKt: {@code a} = LocalColorScheme. */
public final class ae0 {
    private ae0() {}

    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
