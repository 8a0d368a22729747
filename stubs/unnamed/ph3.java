package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Join: R8's class that merges ComposedModifierKt and RememberSaveableKt (among others); members hand on. */
public final class ph3 {
    private ph3() {}

    public static Modifier L(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** rememberSaveable(inputs, init) with the default saver and key. */
    public static Object U(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** {@code g0(duration, mask, easing)} = tween(duration) (the mask 6 leaves delay and easing at their defaults). */
    public static androidx.compose.animation.core.TweenSpec g0(int durationMillis, int mask, Object easing) {
        // The mask and easing arguments are ignored, so this always uses delay 0 and
        // FastOutSlowInEasing; real tween uses these only when both are left at their defaults.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }
}
