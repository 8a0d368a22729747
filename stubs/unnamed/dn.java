package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Join: R8's name of material3's top bar: {@code b(title, modifier, navigationIcon, actions, height, titleStyle, colors)}. */
public final class dn {
    private dn() {}

    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float height,
            TextStyle titleStyle, TopAppBarColors colors, Composer composer, int changed) {
        RadioComposeNames.topAppBar((Function2) title, modifier, (Function2) navigationIcon, (Function3) actions, height,
                titleStyle, colors, composer, 0);
    }
}
