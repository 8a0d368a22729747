/*
 * Applies one playback command by updating the shared playerState flow and driving either the
 * repository player (tracks) or audioController (radio). Track playback goes through playTrack,
 * loadTrack and positionStore before the queue reaches the repository on the IO dispatcher.
 * Radio-mode branches route to audioController or switchRadioStation instead. The
 * resume-while-buffering and stop branches clear pendingSeekPosition, isSeekPending and
 * lastRequestedTrackId together.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.RepeatMode
import kotlin.math.abs

/**
 * Applies a playback command to the player state and the underlying players.
 */
internal suspend fun PlayerManager.handlePlaybackCommand(command: PlaybackCommands) {
    val playerRepository = source
    val stateFlow = playerState
    val audioController = this.audioController

    when (command) {
        is PlayTrackCommand -> {
            val track = command.track
            // When the requested track is absent from the given queue, it plays alone; e.g. queue
            // [A, B] with track C becomes queue [C] at index 0.
            val queue = if (command.queue.any { it.getId() == track.getId() }) {
                command.queue
            } else {
                listOf(track)
            }
            // indexOfFirst returns -1 when nothing matches, which is mapped to index 0.
            val startIndex = queue.indexOfFirst { it.getId() == track.getId() }.let { if (it >= 0) it else 0 }
            playTrack(track, queue, startIndex, isFromPlaylist = command.flag, fallbackCurrent = true)
            loadTrack(track)
            val serverPosition = positionStore.getServerPosition(track)
            // The stored server position is in seconds and is converted to milliseconds so the
            // repository starts the track at that offset.
            val startMs = PlayerManager.secondsToMillis(serverPosition)
            // The queue is handed to the repository on the IO dispatcher, after local state has
            // been set by playTrack.
            withContext(Dispatchers.IO) {
                playerRepository.setQueue(queue, startIndex, startMs)
            }
            syncPlaybackState(track.getId(), false)
        }
        PlaybackAction.RESUME -> {
            val current = stateFlow.value
            // Resuming in radio mode replays the current station; an empty radio queue falls back
            // to a one-item queue, and a missing index is floored to 0.
            if (current.mode == PlaybackSource.RADIO) {
                val radioState = stateFlow.value
                radioState.currentItem?.let { station ->
                    val radioQueue = when {
                        radioState.queue.isNotEmpty() -> radioState.queue
                        else -> listOf(station)
                    }
                    val index = radioQueue.indexOfFirst { it.id == station.id }.coerceAtLeast(0)
                    setCurrentItem(station, radioQueue, index)
                    withContext(Dispatchers.IO) {
                        audioController.playRadio(station, radioQueue)
                    }
                }
                // Returning here skips the repository play() call below, which only applies to
                // tracks.
                return
            }

            // Resume while buffering works as a cancel: the pending seek and requested track are
            // dropped and the player is paused instead of started.
            if (current.isBuffering) {
                pendingSeekPosition = null
                isSeekPending = false
                lastRequestedTrackId = null
                stateFlow.value = current.copy(isBuffering = false, isPlaying = false, trackId = null)
                playerRepository.pause()
                return
            }

            val track = current.track
            if (track != null) {
                lastRequestedTrackId = track.getId()
                // The state is marked not playing with this trackId while positions are compared;
                // the later syncPlaybackState call follows play().
                stateFlow.value = current.copy(isBuffering = false, isPlaying = false, trackId = track.getId())

                Log.w("SEEK_DEBUG", "🔄 RESUME_CHECK: Проверяем актуальную позицию для трека ${track.getId()}")
                val serverPositionSeconds = positionStore.getServerPosition(track)
                val progress: PlaybackProgress = playerRepository.fetchProgress()
                val currentPositionSeconds = progress.positionMs / 1000f
                // Counts as finished within the last 5 s; e.g. a 200000 ms track gives threshold
                // 195000, so position 196000 is at the end. An unknown duration (0) never counts,
                // and a track under 5 s has threshold 0, so any position counts.
                val alreadyAtEnd = if (progress.durationMs > 0) {
                    val endThresholdMs = (progress.durationMs - 5000L).coerceAtLeast(0L)
                    progress.positionMs >= endThresholdMs
                } else {
                    false
                }

                Log.w(
                    "SEEK_DEBUG",
                    "🔍 RESUME_POSITIONS: сервер=${serverPositionSeconds}сек, текущая=${currentPositionSeconds}сек"
                )

                // The track restarts only when there is no stored server position and playback is
                // at the end. Otherwise it seeks only if the stored position differs from the
                // current one by more than 10 s; e.g. server 95 s against current 80 s seeks to
                // 95000 ms.
                if (!(serverPositionSeconds <= 0f) || !alreadyAtEnd) {
                    if (serverPositionSeconds > 0f && abs(serverPositionSeconds - currentPositionSeconds) > 10f) {
                        Log.w("SEEK_DEBUG", "🎯 RESUME_SEEK: Перематываем на серверную позицию ${serverPositionSeconds}сек")
                        playerRepository.seekTo((1000f * serverPositionSeconds).toLong())
                    }
                } else {
                    // No stored position and the track has played to its end: start it over.
                    positionStore.clearPositionOnServer(track.getId())
                    updatePosition(0L)
                    playerRepository.seekTo(0L)
                    // The server position refresh is launched in scope and not awaited, so play()
                    // below runs without waiting for it.
                    scope.launch { refreshServerPosition(track) }
                }
            }

            // play() runs even when no track is loaded; only the state sync needs a track.
            playerRepository.play()
            if (track != null) {
                syncPlaybackState(track.getId(), false)
            }
        }
        PlaybackAction.NEXT -> {
            if (stateFlow.value.mode == PlaybackSource.RADIO) {
                switchRadioStation(1)
            } else {
                val trackQueue = stateFlow.value.trackQueue
                val nextIndex = stateFlow.value.trackIndex + 1
                // The next index is capped at the last queue index, so NEXT on the final track
                // stays there.
                skipToIndex(nextIndex.coerceAtMost(trackQueue.size - 1))
            }
        }
        PlaybackAction.PREVIOUS -> {
            if (stateFlow.value.mode == PlaybackSource.RADIO) {
                switchRadioStation(-1)
            } else {
                val previousIndex = stateFlow.value.trackIndex - 1
                // PREVIOUS on the first track stays at index 0.
                skipToIndex(previousIndex.coerceAtLeast(0))
            }
        }
        PlaybackAction.TOGGLE_SHUFFLE -> {
            val shuffleEnabled = !stateFlow.value.isShuffleEnabled
            // The repository is updated before the state flow, so observers see the new flag only
            // after the call returns.
            withContext(Dispatchers.IO) {
                playerRepository.setShuffleEnabled(shuffleEnabled)
            }
            stateFlow.value = stateFlow.value.copy(isShuffleEnabled = shuffleEnabled)
        }
        PlaybackAction.TOGGLE_REPEAT -> {
            // Repeat cycles OFF, ALL, ONE, OFF, and the chosen state is mapped to the repository's
            // RepeatMode.
            val nextRepeat = when (stateFlow.value.repeatMode) {
                RepeatState.OFF -> RepeatState.ALL
                RepeatState.ALL -> RepeatState.ONE
                RepeatState.ONE -> RepeatState.OFF
            }
            val mode = when (nextRepeat) {
                RepeatState.OFF -> RepeatMode.OFF
                RepeatState.ALL -> RepeatMode.ALL
                RepeatState.ONE -> RepeatMode.ONE
            }
            withContext(Dispatchers.IO) {
                playerRepository.setRepeatMode(mode)
            }
            stateFlow.value = stateFlow.value.copy(repeatMode = nextRepeat)
        }
        PlaybackAction.SHOW_PLAYER -> {
            // SHOW_PLAYER always collapses the player; HIDE_PLAYER below leaves isPlayerExpanded
            // unchanged.
            stateFlow.value = stateFlow.value.copy(isPlayerVisible = true, isPlayerExpanded = false)
        }
        PlaybackAction.EXPAND_PLAYER -> {
            stateFlow.value = stateFlow.value.copy(isPlayerVisible = true, isPlayerExpanded = true)
        }
        PlaybackAction.HIDE_PLAYER -> {
            stateFlow.value = stateFlow.value.copy(isPlayerVisible = false)
        }
        PlaybackAction.STOP -> {
            if (stateFlow.value.mode == PlaybackSource.RADIO) {
                audioController.stop()
                pendingSeekPosition = null
                isSeekPending = false
                lastRequestedTrackId = null
                val state = stateFlow.value
                // After stopping radio the mode returns to TRACK, the radio queue and metadata are
                // cleared, and the player stays visible only if a track is still loaded.
                val hasTrack = stateFlow.value.track != null
                stateFlow.value = state.copy(
                    isBuffering = false,
                    isPlaying = false,
                    mode = PlaybackSource.TRACK,
                    currentItem = null,
                    radioMetadata = null,
                    queue = emptyList(),
                    queueIndex = -1,
                    playbackStatus = PlaybackStatus.IDLE,
                    isPlayerVisible = hasTrack
                )
                return
            }
            playerRepository.stop()
            pendingSeekPosition = null
            isSeekPending = false
            lastRequestedTrackId = null
            // Track stop clears trackId but leaves the loaded track in state.
            stateFlow.value = stateFlow.value.copy(isBuffering = false, isPlaying = false, trackId = null)
        }
    }
}
