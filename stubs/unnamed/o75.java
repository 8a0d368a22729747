package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Join: R8's name of androidx.compose.ui.res.PainterResources_androidKt; `Q` hands on to painterResource. */
public final class o75 {
    private o75() {}

    public static Painter Q(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
