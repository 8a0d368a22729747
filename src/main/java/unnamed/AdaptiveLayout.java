package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * The adaptive layout's answers to the screens that sit in it: whether the screen is large (ChartsScreenParts'
 * isLargeScreen, 600 dp and more on the short side), whether panels fill the width (false unless a screen provides
 * it), whether it already pads for the window insets (the phone layout does not: the screen pads itself), and sizes
 * and text styles as the screens scale them (as they are, as adaptiveSize keeps them).
 */
public final class AdaptiveLayout {
    private AdaptiveLayout() {}

    public static final ProvidableCompositionLocal LocalFillWidth =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    public static boolean isLargeScreen(Composer composer) {
        return ChartsScreenPartsKt.isLargeScreen(composer, 0);
    }

    public static float scaledDp(float value, Composer composer) {
        return value;
    }

    public static TextStyle scaledTextStyle(TextStyle style, Composer composer) {
        return style;
    }

    public static boolean skipsInsetPadding(Composer composer) {
        return false;
    }

    public static float adjustedSize(float size, Composer composer) {
        return size;
    }
}
