/*
 * Supplies the two composable slots a Material3 slider draws: an empty thumb, and a track that
 * fills the played fraction of the value range as a bar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The track row's slider slots (TrackItemKt, read as `fd.b`, `fd.c`): the slider shows progress only (it is disabled;
 * seeking goes through the drag on the row's text), so it has no thumb, and its track is the played part in the
 * progress colour over the row's progress bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TrackItemSlider {
    /**
     * The empty body draws nothing, so no thumb is shown.
     */
    @JvmField
    val thumb: @Composable (SliderState) -> Unit = {}

    /**
     * The fraction is the value's share of the range, clamped to 0..1: range 0..200 with value 50
     * gives 0.25, a quarter-width bar. An empty or inverted range gives 0 instead of dividing by
     * zero.
     */
    @JvmField
    val track: @Composable (SliderState) -> Unit = { state ->
        val range = state.valueRange.endInclusive - state.valueRange.start
        val fraction = if (range > 0f) ((state.value - state.valueRange.start) / range).coerceIn(0f, 1f) else 0f
        // The slider stands right below the progress bar and centres its track in its height: the track takes that
        // height and draws the played part at its top, moved up onto the bar (drawn at its centre it crossed the title).
        Box(Modifier.fillMaxWidth().fillMaxHeight()) {
            // Lifted by exactly one bar height and as tall as the bar, so it covers the progress
            // bar above.
            Box(
                Modifier.offset(y = -LayoutDimens.progressBarHeight.dp).fillMaxWidth(fraction)
                    .height(LayoutDimens.progressBarHeight.dp).background(Color(0xFFF2BF40))
            )
        }
    }
}
