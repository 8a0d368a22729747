/*
 * Holds state for three float animatables, a drag channel and two boolean flags. The settle
 * function runs in two phases: first SettleBlock phase 0, then it marks dragging, waits on
 * dragChannel, and runs phase 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SuspendSource(
    var config: TimestampEvent,
    val sensitivity: Float,
    val overlayMode: Boolean
) {
    var lastVelocity: Float? = null
    var pendingConfig: TimestampEvent? = null
    val xAnimatable: BackCallbackPriority = KeyEventUtils.floatAnimatable(0.0f)
    val yAnimatable: BackCallbackPriority = KeyEventUtils.floatAnimatable(0.0f)
    val zAnimatable: BackCallbackPriority = KeyEventUtils.floatAnimatable(0.0f)
    val dragChannel: ChannelSignal = ChannelSignal()
    val isDragging: MutableBoolFlow = FontFileUtils.mutableState(false)
    val isSettling: MutableBoolFlow = FontFileUtils.mutableState(false)

    @Suppress("UNCHECKED_CAST")
    suspend fun settle() {
        // coroutineScope returns only after every child of the phase has finished, so the phases
        // never overlap.
        coroutineScope(SettleBlock(this, null, 0) as suspend CoroutineScope.() -> Any?)
        // isDragging is set only after phase 0 has completed, so that phase runs before dragging
        // is marked.
        isDragging.value = true
        dragChannel.await()
        coroutineScope(SettleBlock(this, null, 1) as suspend CoroutineScope.() -> Any?)
    }
}
