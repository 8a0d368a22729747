/*
 * Defines the contract between the player's consumer and its backend. Four flows publish state,
 * progress, queue and index, and suspend commands act on the player. PlaybackQueue pairs the track
 * list with the current index, so both arrive together in one emission of queueFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

/** The queue of tracks the player holds and the index of the one it plays. */
data class PlaybackQueue(val tracks: List<Track>, val currentIndex: Int)

/**
 * The playback source that PlayerManager drives ({@link PlayerRepository} on the ExoPlayer): the player's state,
 * progress, queue and index as flows, and the commands on its queue.
 */
interface LibraryRepository {
    val playbackFlow: Flow<PlaybackState>
    val progressFlow: Flow<PlaybackProgress>
    val queueFlow: Flow<PlaybackQueue>
    val indexFlow: Flow<Int>

    /**
     * Every command suspends, so callers must invoke it from a coroutine, and an implementation
     * may wait on the player or switch threads before returning.
     */
    suspend fun setQueue(tracks: List<Track>, startIndex: Int, startMs: Long)
    suspend fun play()
    suspend fun pause()
    suspend fun playQueueItem(items: List<RadioStation>, index: Int)
    suspend fun refreshPlaybackState(): PlaybackState
    suspend fun refreshQueue(): PlaybackProgress
    suspend fun requestTrackUrl(trackId: String, startPlayback: Boolean)
    suspend fun seekTo(positionMs: Long)
    suspend fun seekToRatio(ratio: Float)
    suspend fun setPlaybackQuality(highQuality: Boolean)
    suspend fun setRepeatMode(mode: RepeatMode)
    suspend fun setShuffleMode(enabled: Boolean)
    suspend fun skipToIndex(index: Int)
    suspend fun updateRating(track: Track, rating: Int)
}
