/*
 * Moves a panel vertically with one pointer, reading events on the Initial pass so they arrive
 * before child handlers. A press is followed only when it lands at or below the line set by lift,
 * triggerBtnHeight and panelY. The drag keeps panelY between 0 and triggerBtnHeight. On release,
 * the vertical velocity goes to the callback held in scope. Starting a drag cancels and clears the
 * job in flingJob, so the callback can store a new fling there.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.Job
import kotlin.math.abs

suspend fun AwaitPointerEventScope.dragFling(
    lift: MutableFloatState,
    triggerBtnHeight: MutableFloatState,
    panelY: MutableFloatState,
    scope: State<(Float) -> Unit>,
    flingJob: MutableState<Job?>,
) {
    val pass = PointerEventPass.Initial
    val vt = VelocityTracker()
    // Passing false lets a press through even when another handler has already consumed it.
    val down = awaitFirstDown(false, pass)
    var lastX = 0f
    var lastY = 0f
    var totalDX = 0f
    var totalDY = 0f
    var dragStarted = false
    // Only gestures that start at or below the trigger line are handled
    if (down.position.y >= lift.floatValue - triggerBtnHeight.floatValue + panelY.floatValue) {
        vt.addPosition(down.uptimeMillis, down.position)
        lastX = down.position.x
        lastY = down.position.y
        while (true) {
            // Only the pointer that began the gesture is followed. If its change is missing from
            // an event, the gesture ends and a started drag reports velocity 0.
            val change = awaitPointerEvent(pass).changes.firstOrNull { it.id == down.id }

            if (change == null) {
                if (dragStarted) scope.value.invoke(0f)
                return
            }

            vt.addPosition(change.uptimeMillis, change.position)
            val dx = change.position.x - lastX
            val dy = change.position.y - lastY

            lastX = change.position.x
            lastY = change.position.y

            if (!change.pressed) {
                if (dragStarted) {
                    // Capping both axes at Float.MAX_VALUE leaves the velocity effectively
                    // unbounded; only its y part is passed on.
                    val velocity =
                        vt.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
                    scope.value.invoke(velocity.y)
                }
                return
            }

            if (!dragStarted) {
                totalDX += dx
                totalDY += dy
                val slopHorizontal = this.viewConfiguration.touchSlop

                // The drag starts only once the net downward movement exceeds the touch slop and
                // the horizontal movement, so upward or mostly sideways motion never starts it.
                if (totalDY > slopHorizontal && totalDY > abs(totalDX)) {
                    val job = flingJob.value
                    job?.cancel()
                    flingJob.value = null
                    // Subtracting the slop stops the panel from jumping by it. For example, panelY
                    // 10 with totalDY 30 and slop 8 gives 32, which is clamped to 20 if
                    // triggerBtnHeight is 20.
                    val newPanelY = (panelY.floatValue + totalDY - slopHorizontal).coerceIn(
                        0f,
                        triggerBtnHeight.floatValue
                    )
                    panelY.floatValue = newPanelY
                    change.consume()
                    dragStarted = true
                }
            } else {
                // Once started, each event moves panelY by its own dy, up or down, within the same
                // range. Consuming the event keeps other handlers from acting on it.
                val newPanelY =
                    (panelY.floatValue + dy).coerceIn(0f, triggerBtnHeight.floatValue)
                panelY.floatValue = newPanelY
                change.consume()
            }
        }
    }
}
