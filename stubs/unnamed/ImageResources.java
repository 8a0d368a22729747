package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Join: painterResource(id) under this name ({@code o75.Q}). */
public final class ImageResources {
    private ImageResources() {}

    public static Painter painter(int id, int changed, Composer composer) {
        return o75.Q(id, changed, composer);
    }
}
