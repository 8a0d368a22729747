package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** Join: the home screen's name of material3's top bar ({@code dn.b}). */
public final class TopBars {
    private TopBars() {}

    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float height,
            TextStyle titleStyle, TopAppBarColors colors, Composer composer, int changed) {
        dn.b(title, modifier, navigationIcon, actions, height, titleStyle, colors, composer, changed);
    }
}
