package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Join: material3 IconButton under this name (= {@code v10.d}, the same arguments). */
public final class IconButtons {
    private IconButtons() {}
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int mask) {
        v10.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }
}
