package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Join: a decompiled name of foundation's window-insets paddings (statusBarsPadding, navigationBarsPadding). */
public final class InsetModifiers {
    private InsetModifiers() {}

    public static Modifier withStatusBarPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    public static Modifier withNavigationBarPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
