/*
 * Drives three color pulses from the player's playing state. While playing, it launches a job that
 * snaps the pulses to their start values, animates all three at once and clears flagOne when they
 * finish. Otherwise it resets every flag and snaps the pulses to their rest values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun StateSequenceCoroutine(
    state: PlayerUiState,
    pulseOne: ColorTransition,
    startValue: Float,
    pulseTwo: ColorTransition,
    pulseThree: ColorTransition,
    scope: CoroutineScope,
    flagOne: MutableState<Boolean>,
    flagTwo: MutableState<Boolean>,
    flagThree: MutableState<Boolean>
) {
    if (state.isPlaying) {
        // launch returns at once, so this function does not wait for the animations to finish.
        scope.launch {
            flagOne.value = true
            flagTwo.value = false

            pulseOne.snapTo(startValue)
            pulseTwo.snapTo(0f)
            pulseThree.snapTo(1f)

            val first = launch(block = AnimatableBlock(pulseOne, null, 11))
            val second = launch(block = AnimatableBlock(pulseTwo, null, 9))
            val third = launch(block = AnimatableBlock(pulseThree, null, 10))
            // Wait for all three animations before clearing the running flag
            first.join()
            second.join()
            third.join()

            flagOne.value = false
        }
    } else {
        flagThree.value = false
        flagTwo.value = false
        flagOne.value = false

        pulseOne.snapTo(startValue)
        pulseTwo.snapTo(1f)
        pulseThree.snapTo(1f)
    }
}
