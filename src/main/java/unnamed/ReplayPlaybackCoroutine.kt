/*
 * Turns a subscriber count into share commands: with subscribers it starts at once; otherwise it
 * waits stopTimeoutMs, stops and waits replayExpirationMs if that is positive, then resets the
 * replay cache.
 */
package unnamed

import kotlinx.coroutines.delay

class ReplayPlaybackCoroutine(private val store: PlaybackStore) {

    suspend fun replay(collector: CommandCollector, subscriptionCount: Int) {
        val value = store.replayExpirationMs
        if (subscriptionCount > 0) {
            collector.emit(ShareCommand.START)
            return
        }
        delay(store.stopTimeoutMs)
        if (value > 0L) {
            collector.emit(ShareCommand.STOP)
            delay(value)
        }
        collector.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
