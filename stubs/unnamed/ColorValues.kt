// Join: Compose's Color.Companion colours and Color.copy(alpha) under the names the code reads (packed Color longs, as
// the code keeps colours). Those of the sign-in screen.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val contentColor: Long = Color.White.value.toLong()
    @JvmField val indicatorColor: Long = Color.White.value.toLong()
    @JvmField val backgroundColor: Long = Color.Transparent.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = copyWithAlpha(color, alpha)

    /** The full player's names: Color.copy(alpha), White, Black; defaultIndex is read and left unused. */
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = copyWithAlpha(color, alpha)
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val defaultIndex: Int = 0

    /** {@code vd0.b}: black (the home screen's top bar). */
    @JvmField val b: Long = vd0.b
}
