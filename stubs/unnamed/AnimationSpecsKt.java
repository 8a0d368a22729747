package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Join: R8-merged Compose functions under this name: {@code materialize}/{@code materializeModifier} =
 * ComposedModifierKt.materializeModifier, {@code rememberSaveable} = RememberSaveableKt.rememberSaveable (as {@code ph3}).
 */
public final class AnimationSpecsKt {
    private AnimationSpecsKt() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ph3.U(inputs, init, composer, changed);
    }

    public static Object rememberState(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ph3.U(inputs, init, composer, changed);
    }

    /** tween(durationMillis, delayMillis, easing); a mask bit leaves delay (2) or easing (4) at its default. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int mask,
            androidx.compose.animation.core.Easing easing) {
        // The easing falls back to FastOutSlowInEasing when it is null, even with mask bit 4
        // clear. The library's tween takes a non-null easing, so a null easing from Java would
        // throw there.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** materializeModifier under the version-policy switch's name. */
    public static Modifier wrapWithDefault(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }

    /** materializeModifier ({@code ph3.L}) under the home screen's name. */
    public static Modifier L(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }
}
