package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Join: RectangleShape and material3 CircularProgressIndicator(modifier, color, strokeWidth, composer, changed, mask)
 * under these names; mask bit 0 leaves the modifier, bit 2 the stroke width (4 dp) at their defaults.
 */
public final class UiPrimitives {
    private UiPrimitives() {}
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static void progressIndicator(Modifier modifier, long color, float strokeWidth, Composer composer, int changed,
            int mask) {
        // Mask bit 1 is ignored here; Compose would then use the default colour.
        AccountComposables.progressIndicator((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier, color,
                (mask & 4) != 0 ? 4.0F : strokeWidth, composer, 0);
    }
}
