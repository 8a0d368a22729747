package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Join: R8's name of material3 Button: {@code a(onClick, modifier, enabled, shape, colors, elevation, border, content,
 * composer, changed, mask)}; a set mask bit leaves that parameter at its default (bit 2 enabled, 3 shape).
 */
public final class p62 {
    private p62() {}

    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
        // Elevation and border are not passed on here, unlike material3 Button, which applies
        // them.
        AccountComposables.button(onClick, modifier, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : shape, colors,
                content, composer, 0);
    }

    /** {@code q(count)}: a counter as the player's stats show it: PlayerScreens' FormatUtils.formatCount. */
    public static String q(long count) {
        return FormatUtils.formatCount(count);
    }

    public static String q(int count) {
        return q((long) count);
    }
}
