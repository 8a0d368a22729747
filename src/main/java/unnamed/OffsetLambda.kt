/*
 * Turns a stored offset into an IntOffset on a single axis chosen by kind, rounding to whole
 * pixels.
 */
package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The offset modifiers' lambdas: kind 0 the home list, shifted down by the pull's offset in px (a float state); kind 4
 * the compact main screen's content, shifted right by the menu's offset in px.
 */
class OffsetLambda(@JvmField val offset: Any, @JvmField val kind: Int) : (Density) -> IntOffset {
    /**
     * Kind 0 unwraps a FloatState, kind 4 a plain Float; 12.6 px rounds to 13, and any other kind
     * throws.
     */
    override fun invoke(density: Density): IntOffset = when (kind) {
        0 -> IntOffset(0, (offset as FloatState).floatValue.roundToInt())
        4 -> IntOffset((offset as Float).roundToInt(), 0)
        else -> throw IllegalStateException("OffsetLambda kind $kind")
    }
}
