package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: {@code SpacerKt.Spacer(composer, modifier)} = foundation's Spacer(modifier) (as {@code Spacers.spacer}). */
public final class SpacerKt {
    private SpacerKt() {}
    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
