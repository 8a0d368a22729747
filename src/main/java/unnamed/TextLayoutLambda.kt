/*
 * Turns each text layout into a horizontal shift stored in the state, which another lambda then
 * reads as an offset.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * A text layout callback, by kind. Kind 2 (priceLabel): keeps in the state how far the laid-out letter must move left
 * to stay centred in its square badge of `size` dp when it is wider than the badge (0 when it fits).
 */
class TextLayoutLambda(
    @JvmField val density: Density,
    @JvmField val size: Float,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        val boxPx = with(density) { size.dp.roundToPx() }
        // For example, size 24 at density 2 gives a 48 px box. A 60 px wide text gives (48-60)/2 =
        // -6. A 40 px text gives 4, which minOf clamps to 0.
        state.value = minOf(0, (boxPx - result.size.width) / 2)
    }
}
