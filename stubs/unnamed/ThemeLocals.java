package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** Join: material3's LocalColorScheme under this name. */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final CompositionLocal<ColorScheme> colorScheme = ColorSchemeKt.getLocalColorScheme();
}
