package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Kind 4: the compact main screen's content, shifted right by the menu's offset in px (the offset modifier's lambda). */
class OffsetLambda(@JvmField val offset: Float, @JvmField val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = when (kind) {
        4 -> IntOffset(offset.roundToInt(), 0)
        else -> throw IllegalStateException("OffsetLambda kind $kind")
    }
}
