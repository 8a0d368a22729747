// Joins of the Compose members that ArcDrawer and FlowRowArrange name and whose JVM names Java cannot spell: DrawScope's
// drawArc with a packed Offset and Size, Size's minDimension, Stroke's constructor with Kotlin's default mask, and
// Density's Dp.roundToPx. Colours arrive as raw longs, sizes and offsets as two floats packed in a long (first one high).

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** DrawScope's arc, Size's minDimension and Stroke's constructor on the packed values. */
object ArcDraws {
    private fun Long.high(): Float = java.lang.Float.intBitsToFloat((this ushr 32).toInt())
    private fun Long.low(): Float = java.lang.Float.intBitsToFloat((this and 0xffffffffL).toInt())

    /** Size(w, h).minDimension of a packed size. */
    @JvmStatic fun minDimension(size: Long): Float = Size(size.high(), size.low()).minDimension

    /**
     * `new Stroke(width, miter, cap, join, mask)`: a set mask bit (2 miter, 4 cap, 8 join) leaves Stroke's default; cap 0
     * Butt, 1 Round, 2 Square; join 0 Miter, 1 Round, 2 Bevel.
     */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
        style: Stroke) = scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false,
        Offset(topLeft.high(), topLeft.low()), Size(size.high(), size.low()), style = style)
}

/** Density's Dp.roundToPx on a raw dp float (FlowRowArrange's 8 dp gap). */
object MeasureDensities {
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
