/*
 * Draws a progress ring: a stroked arc centred in the draw area that starts at the top and sweeps
 * clockwise in proportion to sweepFraction, in one of two colours. Sizes and points travel as
 * longs packing two floats, with width or x in the high 32 bits and height or y in the low 32
 * bits.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;

public final class ArcDrawer implements Function1 {
    public final float inset;
    public final float sweepFraction;
    public final boolean useStartColor;
    public final long startColor;
    public final long endColor;

    public ArcDrawer(float inset, float sweepFraction, boolean useStartColor, long startColor, long endColor) {
        this.inset = inset;
        this.sweepFraction = sweepFraction;
        this.useStartColor = useStartColor;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope canvas = (DrawScope) arg;
        canvas.getClass();
        long g = DrawScopes.size(canvas);
        // The radius is pulled in by half the stroke width so the stroke stays inside the bounds:
        // if minDimension gives 100 and inset is 10px, min = 50 - 5 = 45.
        float min =
                ArcDraws.minDimension(g) / 2.0f - Densities.toPx(canvas, this.inset) / 2.0f;
        float halfWidth = Float.intBitsToFloat((int) (g >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (g & 0xFFFFFFFFL)) / 2.0f;
        long center =
                ((long) Float.floatToRawIntBits(halfWidth) << 32)
                        | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
        float sweep = this.sweepFraction * 360.0f;
        // A zero or negative fraction draws nothing; a fraction of 0.25 gives a 90-degree sweep
        // from -90, the top.
        if (this.sweepFraction > 0.0f) {
            long color = this.useStartColor ? this.startColor : this.endColor;
            Stroke stroke = ArcDraws.stroke(Densities.toPx(canvas, this.inset), 0.0f, 1, 0, 26);
            // The arc's bounding box starts one radius up and left of the centre: a 200x100 area
            // with min 45 gives centre (100, 50), top-left (55, 5) and a 90x90 box.
            long arcCenter =
                    (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - min)
                                    << 32)
                            | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - min)
                                    & 0xFFFFFFFFL));
            float diameter = min * 2.0f;
            long arcSize =
                    ((Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL)
                            | ((long) Float.floatToRawIntBits(diameter) << 32));
            ArcDraws.drawArc(canvas, color, -90.0f, sweep, arcCenter, arcSize, stroke);
        }
        return UnitValue.INSTANCE;
    }
}
