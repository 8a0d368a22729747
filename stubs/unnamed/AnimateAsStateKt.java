package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Join: animateFloatAsState(target, spec, label) as the comments slider calls it. */
public final class AnimateAsStateKt {
    private AnimateAsStateKt() {}

    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed,
            int mask) {
        return CommentsComposables.animateFloat(target, spec, label, composer, 0);
    }
}
