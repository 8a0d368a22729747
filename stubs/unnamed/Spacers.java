package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: {@code Spacers.spacer(composer, modifier)} = SpacerKt.Spacer(modifier) (as {@code ds4.a}). */
public final class Spacers {
    private Spacers() {}

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
