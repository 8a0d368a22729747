/*
 * Runs one of three pointer routines chosen by kind and reports through a single callback. Kind 0
 * reports Boolean press state, and kind 1 reports the first change's position. Any other kind
 * reports the negated matchesPointerEvent result for every Initial-pass event, in a loop that
 * never exits.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerInputTask(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) {
    suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> runTask0(scope)
            1 -> runTask1(scope)
            else -> runTask2(scope)
        }
    }

    // 按下后回调 true，等到没有按下的指针时回调 false
    private suspend fun runTask0(scope: AwaitPointerEventScope) {
        // requireUnconsumed = false lets a press already consumed elsewhere still start this
        // routine.
        scope.awaitFirstDown(requireUnconsumed = false)
        callback(true)
        try {
            while (true) {
                val items = scope.awaitPointerEvent().changes
                if (items.none { it.pressed }) {
                    break
                }
            }
        } finally {
            // Every true reported here is followed by false, also when the coroutine is cancelled
            // mid-press.
            callback(false)
        }
    }

    // 回调按下的位置，然后等待抬起或取消
    private suspend fun runTask1(scope: AwaitPointerEventScope) {
        val first = scope.awaitPointerChange().also(PointerInputChange::consume)
        callback(first.position)

        // A null result means cancellation, so nothing is consumed and no further callback
        // follows.
        scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }

    // 在 Initial 阶段观察每个事件，并回调判断结果的取反
    private suspend fun runTask2(scope: AwaitPointerEventScope) {
        while (true) {
            val state = scope.awaitPointerEvent(PointerEventPass.Initial)
            callback(matchesPointerEvent(state) xor true)
        }
    }
}
