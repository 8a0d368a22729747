package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Join: R8-merged layout names: {@code spacer(composer, modifier)} = SpacerKt.Spacer(modifier), {@code currentInsets(composer)}
 * = the window insets as WindowInsetsHolder.current() keeps them (the code reads its {@code systemBars}).
 */
public final class SpacerComposable {
    private SpacerComposable() {}

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static InsetsValues currentInsets(Composer composer) {
        return AccountComposables.insets(composer, 0);
    }

    /** The full player's name of {@link #spacer}. */
    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
