package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Join: R8's name of androidx.compose.ui.graphics.RectangleShapeKt; {@code c} is RectangleShape. */
public final class ds2 {
    private ds2() {}

    public static final Shape c = RectangleShapeKt.getRectangleShape();
    /** {@code c(enabled, onBack, composer, changed, mask)} = activity-compose BackHandler(enabled, onBack); mask bit 0 leaves enabled true. */
    public static void c(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        androidx.activity.compose.BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, onBack, composer, 0, 0);
    }

    /** The radio screen's spinner: {@code e(modifier, color, strokeWidth, composer, changed, mask)} = material3 CircularProgressIndicator. */
    public static void e(androidx.compose.ui.Modifier modifier, long color, float strokeWidth,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The mask is ignored, so the values passed go on as they are, where the library would put
        // defaults in place of masked arguments.
        RadioComposeNames.circularProgress(modifier, color, strokeWidth, composer, 0);
    }

    /** {@code b(model, description, modifier, placeholder, error, composer, changed)}: the station's picture (Coil's AsyncImage, cropped). */
    public static void b(Object model, String description, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.painter.Painter placeholder, androidx.compose.ui.graphics.painter.Painter error,
            androidx.compose.runtime.Composer composer, int changed) {
        RadioComposeNames.stationImage(model, description, modifier, placeholder, error, composer, 0);
    }
}
