package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Join: a decompiled name of ComposedModifierKt.materializeModifier and RememberSaveableKt.rememberSaveable (= ph3). */
public final class Composables {
    private Composables() {}

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }

    /**
     * Unlike Compose's rememberSaveable, no saver or key can be passed.
     */
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ph3.U(inputs, init, composer, changed);
    }
}
