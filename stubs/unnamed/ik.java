package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Join: R8's animateFloatAsState(target, spec, label) (= {@link Animations#animateFloat}). */
public final class ik {
    private ik() {}

    public static State b(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return Animations.animateFloat(target, spec, label, composer, changed, mask);
    }
}
