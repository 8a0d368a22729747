package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Join: R8's name of foundation's WindowInsetsPadding_androidKt: {@code m} navigationBarsPadding, {@code t} statusBarsPadding. */
public final class is4 {
    private is4() {}

    public static Modifier m(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier t(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
