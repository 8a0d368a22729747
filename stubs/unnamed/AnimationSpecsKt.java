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

    /** materializeModifier under the version-policy switch's name. */
    public static Modifier wrapWithDefault(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }
}
