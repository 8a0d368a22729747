/*
 * Hands the composer and modifier on, unchanged, to ph3.L.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: a decompiled name of ComposedModifierKt.materializeModifier (= ph3.L). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }
}
