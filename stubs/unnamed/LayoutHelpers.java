package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Join: the premium screen's layout reads: a wide window (600 dp and more, as PlaylistScreenParts.isWideLayout) and a dp value. */
public final class LayoutHelpers {
    private LayoutHelpers() {}
    public static boolean isWideLayout(Composer composer) {
        return ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp >= 600;
    }
    public static float dimensionValue(float value, Composer composer) {
        return value;
    }

    /** The radio page's name of Spacer(modifier). */
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
}
