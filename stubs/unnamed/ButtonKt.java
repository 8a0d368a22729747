package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Join: material3 Button and IconButton as the comments screen calls them (the other arguments at their defaults). */
public final class ButtonKt {
    private ButtonKt() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
        // The enabled, shape, elevation and border arguments are never passed on, unlike
        // material3's Button, which honours them.
        CommentsComposables.button(onClick, modifier, colors, content, composer, 0);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, Composer composer, int changed, int mask) {
        // The enabled, colors, interactionSource and shape arguments are dropped here as well.
        CommentsComposables.iconButton(onClick, modifier, content, composer, 0);
    }
}
