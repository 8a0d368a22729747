package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: R8's name of androidx.compose.foundation.layout.SpacerKt: {@code a(composer, modifier)} = Spacer(modifier). */
public final class ds4 {
    private ds4() {}

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
