package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The adaptive layout's answers to the screens that sit in it: whether it already pads for the window insets (the
 * phone layout does not: the screen pads itself), and a toolbar size for the layout (the phone layout keeps it).
 */
public final class AdaptiveLayout {
    private AdaptiveLayout() {}

    public static boolean skipsInsetPadding(Composer composer) {
        return false;
    }

    public static float adjustedSize(float size, Composer composer) {
        return size;
    }
}
