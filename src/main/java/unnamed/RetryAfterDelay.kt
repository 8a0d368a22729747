/*
 * A coroutine body that logs the attempt, suspends for delayMs and then asks the manager to retry
 * the track. Because delay is cancellable, cancelling the launching scope during the wait ends the
 * job before retryTrack runs.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * ExoPlayerManager's timed retry after a network error: the steps of ExoPlayerRetryCoroutine
 * (ExoPlayerRetryCoroutine.kt, which stays out for its R8 neighbours, VK push's DelayedAction
 * and Compose's size animation): log, wait [delayMs], then retry [trackId] unless it is no
 * longer current.
 */
class RetryAfterDelay(
    private val delayMs: Long,
    private val manager: ExoPlayerManager,
    private val trackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The attempt number is read from the manager when the message is logged; this class only
        // logs the 5 and checks no limit.
        Log.i("ExoPlayerManager", "Повтор воспроизведения через ${delayMs}мс, попытка ${manager.retryCount}/5")
        delay(delayMs)
        manager.retryTrack(trackId, false)
    }
}
