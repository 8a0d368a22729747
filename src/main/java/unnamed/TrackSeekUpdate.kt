/*
 * Moves playback to the queue item at trackIndex. When one of the player's loaded media items maps
 * to that item's id, the player seeks to it; otherwise the session is rebuilt from the whole
 * queue. It then records the pending index, seeds the progress flow for the new item and resets
 * the controller's cached position fields. An index outside the queue returns without changing
 * anything.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.dj.android.data.model.PlaybackProgress

// Seeks playback to a track within the current queue.
class TrackSeekUpdate(
    private val playbackController: PlaybackEngine,
    private val trackIndex: Int,
    private val startPositionMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playerManager = playbackController.source
        val queueFlow = playbackController.queueFlow
        val targetItem = queueFlow.value.getOrNull(trackIndex) ?: return
        val targetId = targetItem.id
        val localPlayer = playerManager.player
        // A media item matches when its mediaId, looked up in trackMap, gives a track with the
        // target's id.
        val existingIndex = (0 until localPlayer.mediaItemCount).firstOrNull { index -> playerManager.trackMap[localPlayer.getMediaItemAt(index).mediaId]?.id == targetId }
        if (existingIndex != null) {
            localPlayer.seekTo(existingIndex, startPositionMs.coerceAtLeast(0L))
            // play is called only when the player was already set to play, so a paused player
            // stays paused after the seek.
            if (localPlayer.playWhenReady) {
                localPlayer.play()
            }
        } else {
            playerManager.initAudioSession(targetItem, queueFlow.value, startPositionMs)
        }
        playbackController.pendingIndex.value = trackIndex
        // Prefers displayDuration, then duration, then 0, and multiplies it by 1000. Example: 200
        // with a start of 50000 ms gives durationMs 200000 and progress 0.25; a duration of 0
        // leaves progress at 0.
        val durationMs = ((targetItem.displayDuration ?: targetItem.duration ?: 0) * 1000L).coerceAtLeast(0L)
        val safePosition = startPositionMs.coerceAtLeast(0L)
        playbackController.progressFlow.value = PlaybackProgress.initial(targetItem.id, durationMs).copy(
            positionMs = safePosition,
            progress = if (durationMs > 0L) (safePosition.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        )
        playbackController.cachedUserId = targetItem.id
        playbackController.cachedSessionKey = null
        playbackController.lastPosition = 0L
        playbackController.lastPositionBoxed = null
    }
}
