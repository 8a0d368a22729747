/*
 * Drops the caller's changed flags, passing 0 where Card would receive them.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Join: R8-merged names: {@code insetsPadding} = windowInsetsPadding, {@code card} = material3 Card (as {@code Banner.show}). */
public final class ScreenLayout {
    private ScreenLayout() {}

    public static Modifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, Object elevation, Object content,
            Composer composer, int changed) {
        Banner.show(modifier, shape, colors, elevation, content, composer, 0);
    }
}
