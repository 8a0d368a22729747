// Joins of R8's Compose classes whose functions take or give value classes (Dp, TextUnit), which Java cannot call by
// their JVM names; each hands on to the real function. Mapping: stubs/COMPOSE-NAMES.md.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt: `a(radius)` = RoundedCornerShape(radius.dp). */
object ta4 {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** The field `a`: CircleShape. */
    @JvmField
    val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    /** `b(topStart, topEnd, bottomEnd, bottomStart)` = RoundedCornerShape of four radii (TrackComposables' type badge). */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** androidx.compose.ui.unit.TextUnitKt: `f(n)` = n.sp (a packed TextUnit, as the code keeps it in a long). */
object as4 {
    @JvmStatic
    @JvmName("f")
    fun f(value: Int): TextUnit = value.sp
}
