package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * Each kind selects a fixed action: 0 follows downloaded ids, 1 turns notifications on, 2 seeks
 * back, any other value seeks forward.
 */
class PlaybackSeekContinuation(private val kind: Int, private val host: OfflineTracksViewModel) {
    suspend fun run() {
        when (kind) {
            // collectLatest cancels the previous handler when new ids arrive, so only the newest
            // list finishes processing.
            0 -> host.downloadedIds.collectLatest { ids -> host.onDownloadedIdsChanged(ids) }
            1 -> (host.playbackSettings as DjRepository).setNotifications(true)
            // Seek back by ten seconds, not before the start.
            2 -> {
                val cur = host.offlineQueue.currentProgress()
                // At 4000 ms the result is clamped to 0 rather than -6000.
                host.offlineQueue.seekTo(maxOf(0L, cur.positionMs - 10_000L))
            }
            // Seek forward by ten seconds, capped at the duration when it is known.
            else -> {
                val cur = host.offlineQueue.currentProgress()
                val pos = cur.positionMs + 10_000L
                // A duration of zero or less is treated as unknown, so the forward seek is left
                // uncapped.
                host.offlineQueue.seekTo(if (cur.durationMs > 0L) minOf(pos, cur.durationMs) else pos)
            }
        }
    }
}
