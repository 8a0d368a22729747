package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Join: the radio screen's name of {@link AdaptiveLayout}'s scaling (as the settings screen calls it: scaledDp,
 * scaledTextStyle, here named scaledInsets) and of the landscape check (SearchScreenParts' isLandscape).
 */
public final class DensityUtils {
    private DensityUtils() {}

    public static float scaledDp(float value, Composer composer) {
        return AdaptiveLayout.scaledDp(value, composer);
    }

    public static TextStyle scaledInsets(TextStyle style, Composer composer) {
        return AdaptiveLayout.scaledTextStyle(style, composer);
    }

    public static boolean isLandscape(Composer composer) {
        return SearchScreenPartsKt.isLandscape(composer, 0);
    }
}
