package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Join: painterResource(id) under the comments screen's name (= o75.Q). */
public final class PainterKt {
    private PainterKt() {}

    public static Painter painterResource(int id, int changed, Composer composer) {
        return o75.Q(id, changed, composer);
    }
}
