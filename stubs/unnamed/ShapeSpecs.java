package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Join: Compose's RectangleShape under the search body's name. */
public final class ShapeSpecs {
    private ShapeSpecs() {}
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();
}
