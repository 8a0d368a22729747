/*
 * Splits each drag on a row into a horizontal seek or a vertical swipe, deciding on release by
 * which axis moved more in total. Horizontal moves write a 0–1 fraction into sliderState and set
 * draggingState; the release hands that fraction to pendingSeekState and onSeek, in that order.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * The drag on TrackItem's text column (the decompiled code names it TrackDragHandler, the swipe rows' handler, which
 * takes other arguments): a sideways drag moves the progress across the row's width and seeks there on release, the
 * pending seek shown until playback catches up; a drag mostly upwards or downwards past a third of the row's height
 * calls onSwipeLeft (up) or onSwipeRight (down).
 */
class SeekDragHandler(
    private val sliderState: MutableState<Any?>,
    private val draggingState: MutableState<Any?>,
    private val value: Float,
    private val onSeek: (Float) -> Unit,
    private val onSwipeRight: () -> Unit,
    private val pendingSeekState: MutableState<Any?>,
    private val onSwipeLeft: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Running totals for the current gesture, reset in onDragStart and compared on release.
        var dx = 0f
        var dy = 0f
        detectDragGestures(
            onDragStart = { dx = 0f; dy = 0f },
            onDragEnd = {
                if (abs(dy) > abs(dx)) {
                    // A vertical drag must pass a third of the height: on a 300 px row that means
                    // more than 100 px, and shorter ones do nothing.
                    if (abs(dy) > size.height / 3f) {
                        if (dy < 0f) onSwipeLeft() else onSwipeRight()
                    }
                } else if (draggingState.value == true) {
                    // A horizontal move sets draggingState and writes a Float to sliderState in
                    // the same step, which this cast relies on.
                    val target = (sliderState.value as Float)
                    pendingSeekState.value = target
                    draggingState.value = false
                    onSeek(target)
                }
            },
            onDragCancel = { draggingState.value = false },
        ) { change, amount ->
            dx += amount.x
            dy += amount.y
            // Example: value 0.4, width 400 and dx 100 give 0.65; dx -200 gives -0.1, clamped to
            // 0. A zero width is skipped so it is never divided by.
            if (abs(dx) > abs(dy) && size.width > 0) {
                change.consume()
                draggingState.value = true
                sliderState.value = (value + dx / size.width).coerceIn(0f, 1f)
            }
        }
    }
}
