package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Join: the home screen's name of the top bar's scaled height and title style (AdaptiveLayout's, as the settings screen's). */
public final class TopBarSizes {
    private TopBarSizes() {}

    public static float a(float value, Composer composer) {
        return AdaptiveLayout.scaledDp(value, composer);
    }

    public static TextStyle b(TextStyle style, Composer composer) {
        return AdaptiveLayout.scaledTextStyle(style, composer);
    }
}
