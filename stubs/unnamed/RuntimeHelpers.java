package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Join: materializeModifier and rememberSaveable(inputs, init) under these names (= {@code ph3.L}, {@code ph3.U}). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ph3.U(inputs, init, composer, changed);
    }
}
