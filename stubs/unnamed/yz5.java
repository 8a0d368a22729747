package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** Join: R8's name of androidx.compose.ui.draw.ScaleKt: {@code Q(modifier, scaleX, scaleY)} = scale. */
public final class yz5 {
    private yz5() {}

    public static Modifier Q(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }
}
