package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Join: animateFloatAsState(target, spec, label) (R8 dropped the threshold and listener; the mask still counts them). */
public final class Animations {
    private Animations() {}

    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed,
            int mask) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, changed, mask);
    }
}
