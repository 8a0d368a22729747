/*
 * Path segment that appends an elliptical arc to a Path whose points live in a transformed space:
 * apply maps the path back through the inverse of the given matrix, adds the arc from the stored
 * oval bounds and angles in local coordinates, then maps the path forward again with the same
 * matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcEdge extends PathEdge {
    /**
     * Shared by all instances and overwritten at the start of every apply, so it never carries
     * state between calls.
     */
    public static final RectF scratchRect = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Unlike the fixed bounds, the two angles can be changed after construction; apply reads them
     * in degrees each time it runs.
     */
    public float startAngle;
    public float sweepAngle;

    public ArcEdge(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix invMatrix = this.mTransform;
        // The inverse is written into the inherited mTransform, so the path and the arc bounds
        // share one coordinate space before arcTo runs.
        matrix.invert(invMatrix);
        path.transform(invMatrix);
        RectF rectF = scratchRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo false joins the arc to the path's current point with a line instead of
        // starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
