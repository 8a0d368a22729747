package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Join: PainterResources_androidKt.painterResource(id) under this name ({@code o75.Q}). */
public final class PainterResources {
    private PainterResources() {}

    public static Painter painterResource(int id, int changed, Composer composer) {
        return o75.Q(id, changed, composer);
    }

    /** The radio page's name of {@link #painterResource}. */
    public static Painter painter(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }
}
