package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Join: RoundedCornerShape(radius.dp) under the radio page's name. */
public final class RoundedShapes {
    private RoundedShapes() {}

    public static Shape rounded(float radius) {
        return PillCornerShape.allCorners(radius);
    }
}
