package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: ComposedModifierKt.materializeModifier under the search body's name (= AnimationSpecsKt.L). */
public final class ComposedModifiers {
    private ComposedModifiers() {}
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return AnimationSpecsKt.L(composer, modifier);
    }
}
