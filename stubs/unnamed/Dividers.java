package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: material3 HorizontalDivider(modifier, thickness, color) under the radio page's name. */
public final class Dividers {
    private Dividers() {}

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        PlayerScreensCompose.horizontalDivider(modifier, thickness, color, composer, 0);
    }
}
