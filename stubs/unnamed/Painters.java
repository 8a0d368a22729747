package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Join: painterResource(id) under this name (= {@code o75.Q}). */
public final class Painters {
    private Painters() {}
    public static Painter painterResource(int id, int changed, Composer composer) {
        return o75.Q(id, changed, composer);
    }
}
