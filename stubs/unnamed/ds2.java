package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Join: R8's name of androidx.compose.ui.graphics.RectangleShapeKt; {@code c} is RectangleShape. */
public final class ds2 {
    private ds2() {}

    public static final Shape c = RectangleShapeKt.getRectangleShape();
}
