// Join: Compose's value classes as LambdaDispatcher's kinds read them boxed (IntSize, IntOffset, Offset) and the
// alignment of packed sizes (Alignment.align, whose JVM name Java cannot spell), as packed longs the way the code
// keeps them: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object ComposeBoxes {
    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

    /** A boxed IntSize as its packed long. */
    @JvmStatic
    fun packedSize(size: Any): Long = (size as IntSize).let { pack(it.width, it.height) }

    /** A boxed IntOffset of a packed long. */
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    /** Alignment.align(size, space, direction) of packed sizes, as a packed offset. */
    @JvmStatic
    fun align(alignment: Alignment, size: Long, space: Long, direction: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), direction
        )
        return pack(offset.x, offset.y)
    }

    /** A boxed Offset as its packed long (the raw bits of x and y). */
    @JvmStatic
    fun packedOffset(offset: Any): Long =
        (offset as Offset).let { pack(java.lang.Float.floatToRawIntBits(it.x), java.lang.Float.floatToRawIntBits(it.y)) }
}
