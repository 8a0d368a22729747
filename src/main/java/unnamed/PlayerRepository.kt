/*
 * Implements LibraryRepository over ExoPlayerManager. All four flows derive from its
 * playerStateHolder, and every command that changes the player goes through onPlayer, which
 * switches to the main dispatcher. setQueue resolves each track through the offline repository on
 * the caller's dispatcher before that switch. Status and progress come from pure mappings of one
 * PlayerState snapshot, shared by the flows and the refresh calls.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.PlaybackStatus
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

/**
 * The playback source on the ExoPlayer that ExoPlayerManager holds. The player is touched only on the main thread
 * (its application thread); downloaded tracks play from their saved files.
 */
class PlayerRepository(
    private val exoPlayerManager: ExoPlayerManager,
    private val api: AuthApi,
    private val authProvider: AuthProvider,
    private val settings: SessionPrefs,
    private val offlineRepository: OfflineRepository,
) : LibraryRepository {
    override val playbackFlow: Flow<PlaybackState> = exoPlayerManager.playerStateHolder.map { toPlaybackState(it) }
    override val progressFlow: Flow<PlaybackProgress> = exoPlayerManager.playerStateHolder.map { toProgress(it) }
    /**
     * Queue and index are read from the manager, not from the emitted state, so each emission only
     * triggers a fresh read; distinctUntilChanged relies on PlaybackQueue's equality to drop
     * emissions such as position ticks that leave both unchanged.
     */
    override val queueFlow: Flow<PlaybackQueue> = exoPlayerManager.playerStateHolder
        .map { PlaybackQueue(exoPlayerManager.queue, exoPlayerManager.currentIndex) }
        .distinctUntilChanged()
    override val indexFlow: Flow<Int> = exoPlayerManager.playerStateHolder.map { exoPlayerManager.currentIndex }.distinctUntilChanged()

    /**
     * Runs block on Dispatchers.Main and hands back its result; the caller suspends until it
     * finishes.
     */
    private suspend fun <T> onPlayer(block: () -> T): T = withContext(Dispatchers.Main) { block() }

    override suspend fun setQueue(tracks: List<Track>, startIndex: Int, startMs: Long) {
        if (tracks.isEmpty()) return
        // One result per input, in the same order, so startIndex still points at the chosen track.
        val playable = tracks.map { offlineRepository.resolveOfflineTrack(it) }
        // startIndex is clamped: with 3 tracks, 7 becomes 2 and -1 becomes 0; the empty case
        // returned earlier because coerceIn(0, -1) would throw.
        onPlayer { exoPlayerManager.startPlayback(playable[startIndex.coerceIn(0, playable.size - 1)], playable, startMs) }
    }

    override suspend fun play() = onPlayer { exoPlayerManager.player.play() }

    override suspend fun pause() = onPlayer { exoPlayerManager.player.pause() }

    /** Plays the station at [index] of [items] by its stream. */
    override suspend fun playQueueItem(items: List<RadioStation>, index: Int) {
        // An index outside items ends the call without touching the player.
        val station = items.getOrNull(index) ?: return
        onPlayer {
            // setMediaItem replaces the whole playlist with this one stream, so the track queue is
            // gone until setQueue builds it again.
            exoPlayerManager.player.setMediaItem(MediaItem.fromUri(station.streamUrl))
            exoPlayerManager.player.prepare()
            exoPlayerManager.player.play()
        }
    }

    /**
     * Maps the latest snapshot directly, without switching thread.
     */
    override suspend fun refreshPlaybackState(): PlaybackState = toPlaybackState(exoPlayerManager.playerStateHolder.value)

    /**
     * Yields a PlaybackProgress from the current snapshot, through the same mapping progressFlow
     * uses.
     */
    override suspend fun refreshQueue(): PlaybackProgress = toProgress(exoPlayerManager.playerStateHolder.value)

    /** Plays [trackId] again: the current track goes on where it stands, another one of the queue starts. */
    override suspend fun requestTrackUrl(trackId: String, startPlayback: Boolean) = onPlayer {
        val player = exoPlayerManager.player
        // Another track is looked up by its first match in the queue and started from 0 ms; if it
        // isn't in the queue, nothing moves and the current item is prepared or played instead.
        if (exoPlayerManager.currentTrack?.id != trackId) {
            val index = exoPlayerManager.queue.indexOfFirst { it.id == trackId }
            if (index >= 0) player.seekTo(index, 0L)
        }
        // prepare is called only from STATE_IDLE, which covers a player that is stopped or has
        // failed; in other states the loaded media is kept.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        if (startPlayback) player.play()
    }

    override suspend fun seekTo(positionMs: Long) = onPlayer { exoPlayerManager.player.seekTo(positionMs) }

    override suspend fun seekToRatio(ratio: Float) = onPlayer {
        val duration = exoPlayerManager.player.duration
        // An unknown duration is negative (C.TIME_UNSET), so no seek happens then; ratio 0.5 on a
        // 200000 ms track seeks to 100000 ms.
        if (duration > 0L) exoPlayerManager.player.seekTo((duration * ratio).toLong())
    }

    /** The stream quality of the queue; the queue is built again at the same position. */
    override suspend fun setPlaybackQuality(highQuality: Boolean) = onPlayer {
        // Quality is set before the rebuild so the rebuilt queue uses it, and the position and
        // playing flag are read first so playback resumes where it was.
        exoPlayerManager.streamQuality = if (highQuality) RenderQuality.HIGH_QUALITY else RenderQuality.LOW_QUALITY
        exoPlayerManager.rebuildQueue(exoPlayerManager.player.currentPosition, exoPlayerManager.player.isPlaying)
    }

    override suspend fun setRepeatMode(mode: RepeatMode) = onPlayer {
        exoPlayerManager.setRepeatMode(
            when (mode) {
                RepeatMode.OFF -> Player.REPEAT_MODE_OFF
                RepeatMode.ONE -> Player.REPEAT_MODE_ONE
                RepeatMode.ALL -> Player.REPEAT_MODE_ALL
            },
        )
    }

    override suspend fun setShuffleMode(enabled: Boolean) = onPlayer { exoPlayerManager.setShuffleMode(enabled) }

    override suspend fun skipToIndex(index: Int) = onPlayer {
        // With 5 items, index 5 and above are ignored.
        if (index < exoPlayerManager.player.mediaItemCount) exoPlayerManager.player.seekTo(index, 0L)
    }

    /** The user's rating of [track], kept on the track the player holds. */
    override suspend fun updateRating(track: Track, rating: Int) = onPlayer {
        // The copy is based on the passed track, with the integer rating stored as a float.
        exoPlayerManager.updateTrack(track.copy(myRating = rating.toFloat()))
    }

    private fun toPlaybackState(state: PlayerState): PlaybackState = PlaybackState(
        currentTrack = state.currentTrack,
        playbackStatus = when {
            // Order decides ties: an error wins over playing, playing over loading, and PAUSED
            // needs both a track and a player that isn't idle, so no track or an idle player gives
            // STOPPED.
            state.error != null -> PlaybackStatus.ERROR
            state.isPlaying -> PlaybackStatus.PLAYING
            state.isLoading -> PlaybackStatus.BUFFERING
            state.currentTrack != null && state.playbackState != Player.STATE_IDLE -> PlaybackStatus.PAUSED
            else -> PlaybackStatus.STOPPED
        },
        currentPositionMs = state.position,
        durationMs = state.duration.coerceAtLeast(0L),
        repeatMode = when (state.repeatMode) {
            // Any repeat value other than ONE or ALL maps to OFF.
            Player.REPEAT_MODE_ONE -> RepeatMode.ONE
            Player.REPEAT_MODE_ALL -> RepeatMode.ALL
            else -> RepeatMode.OFF
        },
        shuffleMode = state.shuffleEnabled,
        error = state.error,
        audioQuality = state.streamQuality,
    )

    private fun toProgress(state: PlayerState): PlaybackProgress = PlaybackProgress(
        trackId = state.currentTrack?.id ?: "",
        positionMs = state.position,
        durationMs = state.duration.coerceAtLeast(0L),
    )
}
