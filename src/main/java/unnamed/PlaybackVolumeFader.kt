/*
 * Turns a horizontal drag into a volume level, following only the pointer that first went down
 * until it lifts or vanishes. playingFlow stays true for the whole gesture, bracketed by onStart
 * and onFinished.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

class PlaybackVolumeFader(
    private val onStart: () -> Unit,
    private val onVolumeChanged: (Float) -> Unit,
    private val onFinished: () -> Unit,
    private val volumeControl: MutableFloatState,
    private val playingFlow: MutableState<Boolean>
) {

    suspend fun AwaitPointerEventScope.run() {
        val first = awaitFirstDown(requireUnconsumed = false)

        val trackId = first.id
        val lastPosition = first.position.x

        // The volume at press time is the fixed base, so each move replaces the level instead of
        // adding to it.
        val volume = volumeControl.floatValue
        playingFlow.value = true
        onStart()

        var changed = false

        while (true) {

            val result = awaitPointerEvent()

            val item = result.changes.firstOrNull {
                it.id == trackId
            }

            if (item == null || !item.pressed) {

                // onVolumeChanged fires once, on release, and only if some move passed the 0.5 px
                // threshold.
                if (changed) {
                    onVolumeChanged(volumeControl.floatValue)
                }

                onFinished()
                playingFlow.value = false

                break
            }

            val newPosition = item.position.x

            // Horizontal offset from the initial touch point
            val deltaPos = newPosition - lastPosition

            if (abs(deltaPos) > 0.5f) {

                // For example, with a base of 0.4, a drag 100 px right gives 0.8, and a drag 150
                // px left gives -0.2, clamped to 0.
                volumeControl.floatValue =
                    (deltaPos / 250.0f + volume).coerceIn(0.0f, 1.0f)
                item.consume()

                changed = true
            }
        }

    }

}
