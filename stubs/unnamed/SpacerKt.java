package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: foundation's Spacer under the comments screen's name (= ds4.a). */
public final class SpacerKt {
    private SpacerKt() {}

    public static void spacer(Composer composer, Modifier modifier) {
        ds4.a(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        ds4.a(composer, modifier);
    }
}
