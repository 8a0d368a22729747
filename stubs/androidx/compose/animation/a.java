/*
 * Forwards to animateContentSize, listener null.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

/** Join: R8's name of AnimationModifierKt: {@code c(modifier, spec)} = animateContentSize(spec). */
public final class a {
    private a() {}

    public static Modifier c(Modifier modifier, FiniteAnimationSpec spec) {
        return AnimationModifierKt.animateContentSize(modifier, spec, null);
    }
}
