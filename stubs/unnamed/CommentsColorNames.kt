// The comments screen's names that are also names of Compose classes (Color, SolidColor, BorderModifierNodeElement):
// kept apart from CommentsComposeNames.kt, which imports the real ones. Colours arrive as raw longs, dp as raw floats.

package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

private fun Long.toColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(toULong())

/** Color's constants and members on the raw long. */
object Color {
    @JvmField val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    @JvmField val transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

    @JvmStatic fun copy(color: Long, alpha: Float): Long = color.toColor().copy(alpha = alpha).value.toLong()

    @JvmStatic fun alpha(color: Long): Float = color.toColor().alpha
}

/** `new SolidColor(color)` of the comments screen: a one-colour brush from a raw colour. */
class SolidColor(color: Long) {
    @JvmField val brush: androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color.toColor())
}

/** `new BorderModifierNodeElement(width, brush, shape)`: Modifier.border(width.dp, brush, shape). */
class BorderModifierNodeElement(width: Float, brush: unnamed.SolidColor, shape: Shape) :
    Modifier by Modifier.border(width.dp, brush.brush, shape)

/**
 * DrawScope's members whose JVM names Java cannot spell (the progress drawer's): the size as a packed long (width in
 * the high bits), drawRoundRect(color, topLeft, size, cornerRadius) with packed Offset, Size and CornerRadius.
 */
object DrawScopes {
    private fun Long.high(): Float = java.lang.Float.intBitsToFloat((this ushr 32).toInt())
    private fun Long.low(): Float = java.lang.Float.intBitsToFloat((this and 0xffffffffL).toInt())

    @JvmStatic fun size(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)

    /**
     * The style and mask arguments are ignored here. The rect is always filled, and topLeft, size
     * and cornerRadius are taken as passed. DrawScope.drawRoundRect would instead draw a Stroke
     * style as an outline and put in defaults for masked arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun drawRoundRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long,
        size: Long, cornerRadius: Long, style: Any?, mask: Int) = scope.drawRoundRect(
        color.toColor(), androidx.compose.ui.geometry.Offset(topLeft.high(), topLeft.low()),
        androidx.compose.ui.geometry.Size(size.high(), size.low()),
        androidx.compose.ui.geometry.CornerRadius(cornerRadius.high(), cornerRadius.low()),
    )
}
