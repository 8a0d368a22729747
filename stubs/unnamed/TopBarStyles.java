package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Join: the home screen's name of the top bar's defaults ({@code wt4}): {@code e} the title style, {@code i} the colours. */
public final class TopBarStyles {
    private TopBarStyles() {}

    public static TextStyle e(Composer composer) {
        return wt4.e(composer);
    }

    public static TopAppBarColors i(long containerColor, Composer composer) {
        return wt4.i(containerColor, composer);
    }
}
