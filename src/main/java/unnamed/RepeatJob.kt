/*
 * Runs one suspended job for a station and pushes the outcome into the controller's state flow.
 * Kinds 0 and 1 write into the controller's repository map and then call publish, which leaves the
 * flow alone once another station is current. Kind 2 only waits, moves to the main dispatcher and
 * checks the controller's errorCode against the station id and the player's playing flag before it
 * touches the flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.dj.android.data.radio.RadioStation
import kotlin.coroutines.Continuation

/**
 * RadioPlayerController's jobs for station [id], by [kind]: 0 loads the station's data; 1 joins the
 * station as a listener and keeps the listener count it answers (PlayerStateListener launches it
 * once per station when it starts playing); 2 (a new buffering after the stream has played) shows
 * BUFFERING only when the stream has not come back within [RETRY_DELAY_MS]. Loaded data goes into
 * the state while the station is still the one played.
 */
class RepeatJob(
    private val controller: RadioPlayerController,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A station the join has put in first is kept: it has the newer listener count.
            0 -> controller.profileStore.loadStation(id).onSuccess { station ->
                controller.repository.putIfAbsent(id, station)
                publish()
            }
            1 -> controller.profileStore.joinStation(id).onSuccess { count ->
                val station = controller.repository[id] as RadioStation? ?: controller.profileStore.loadStation(id).getOrNull()
                if (station != null) controller.repository[id] = station.copy(listenerCount = count)
                publish()
            }
            else -> {
                delay(RETRY_DELAY_MS)
                withContext(Dispatchers.Main) {
                    // The check runs after the delay on the main dispatcher, so if playback
                    // resumed or errorCode now holds another id, BUFFERING is never shown.
                    if (controller.errorCode == id && !controller.player.isPlaying) {
                        controller.stateFlow.value = controller.createState(id, ItemStatus.BUFFERING)
                    }
                }
            }
        }
    }

    private fun publish() {
        val state = controller.stateFlow.value as StationState
        // Keeps the current status and rebuilds the state only for the same itemId; the cast
        // assumes the flow holds a StationState.
        if (state.itemId == id) controller.stateFlow.value = controller.createState(id, state.status)
    }

    companion object {
        const val RETRY_DELAY_MS = 3_000L
    }
}
