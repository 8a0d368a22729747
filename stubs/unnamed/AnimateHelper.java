package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Join: the full player's name of animateFloatAsState(target, spec, label) ({@code mask} 20 leaves the visibility
 * threshold and the finished listener at their defaults).
 */
public final class AnimateHelper {
    private AnimateHelper() {}

    public static State animateFloat(float target, Object spec, String label, Composer composer, int changed, int mask) {
        return PlayerScreensCompose.animateFloat(target, spec, label, composer, 0);
    }
}
