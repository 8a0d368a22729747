package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** Join: MaterialTheme.colorScheme as the code reads it ({@code ColorSchemes.current(composer).surfaceColor}). */
public final class ColorSchemes {
    private ColorSchemes() {}

    public static SchemeColors current(Composer composer) {
        return new SchemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }
}
