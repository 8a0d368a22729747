/*
 * Forwards every argument unchanged to AnimatedVisibility.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Join: R8's name of AnimatedVisibilityKt: {@code c(visible, modifier, enter, exit, label, content, composer, changed,
 * mask)} = AnimatedVisibility (the default mask leaves the nulls at their defaults).
 */
public final class b {
    private b() {}

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
