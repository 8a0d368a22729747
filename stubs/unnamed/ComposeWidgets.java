package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** Join: material3 Button (= {@code p62.a}), rememberScrollState() and verticalScroll(state, enabled) under these names. */
public final class ComposeWidgets {
    private ComposeWidgets() {}
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
        p62.a(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }
    public static ScrollState rememberScrollState(Composer composer) {
        // The initial position is always 0 here, while the public rememberScrollState lets the
        // caller give one.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
