package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Join: R8's merged class of the top bar's defaults: {@code e} the title style, {@code i(color)} the colours. */
public final class wt4 {
    private wt4() {}

    public static TextStyle e(Composer composer) {
        return RadioComposeNames.topAppBarTitleStyle(composer, 0);
    }

    public static TopAppBarColors i(long containerColor, Composer composer) {
        return RadioComposeNames.topAppBarColors(containerColor, composer, 0);
    }
}
