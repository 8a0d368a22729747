/*
 * Collects four kinds of emissions into a PlayerManager, with the branch chosen by the kind given
 * at construction: a high-quality toggle, a playback-state triple, item status events and playback
 * progress. Each branch reads the current PlayerUiState from playerState and writes back a copy or
 * a fresh state. The status branch moves the player between track and RADIO modes. The progress
 * branch launches TrackProgressReport jobs on the manager's scope, and fields kept on the manager
 * stop the same report from being sent twice.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.Track

class PlaybackStreamCollector(val viewModel: PlayerManager, val kind: Int) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        val manager = viewModel
        // Kinds 0, 1 and 2 have their own branches, and any other kind treats the value as
        // PlaybackProgress.
        when (kind) {
            0 -> {
                val highQ = value as Boolean
                val engine = manager.source as PlaybackEngine
                // Both stored settings count only while highQ is true, so a false emission turns
                // the network monitor and the HQ state off whatever the preferences say.
                val wantsHQ = highQ && manager.settingsStore.getPreferences().getBoolean("highQStream", false)
                val wantsEq = highQ && manager.settingsStore.getPreferences().getBoolean("enableEqualiser", false)
                manager.networkMonitor.setEnabled(wantsEq)
                val prev = manager.playerState.value as PlayerUiState
                // OFFLINE_LIBRARY counts as a playlist mode, so a false highQ always resets the
                // player in that mode.
                val isPlaylist = prev.playbackMode == PlaybackMode.PLAYLIST || prev.playbackMode == PlaybackMode.OFFLINE_LIBRARY
                // Outside playlist modes the player is only reset when the current track has a blank URL
                if (!highQ && (isPlaylist || (prev.track?.let { listOfNotNull(it.source, it.preview, it.mp3, it.mp3Hq, it.streamUrl, it.streamUrlHq, it.downloadUrl).any { url -> url.isBlank() } } == true))) {
                    // Everything below clears pending resume, retry and switch bookkeeping so no
                    // cancelled job or stale index acts on the fresh PlayerUiState.
                    if (prev.isPlaying) engine.togglePlayback()
                    manager.resumeTrackId = null
                    manager.resumePlaying = false
                    manager.retryJob?.cancel()
                    manager.retryJob = null
                    manager.switchJob?.cancel()
                    manager.switchJob = null
                    manager.pendingIndex = null
                    manager.autoRetried = false
                    manager.resumeAfterSwitch = null
                    manager.switchPending = false
                    manager.lastRequestedTrackId = null
                    manager.playerState.value = PlayerUiState()
                }
                // setShuffle is called only when the HQ value actually changes, so repeated equal
                // emissions leave the engine alone.
                if (manager.highQualityState.value != wantsHQ) {
                    manager.highQualityState.value = wantsHQ
                    engine.setShuffle(wantsHQ)
                }
            }
            1 -> {
                val triple = value as ThreeTuple
                // The third element goes through Number, so any numeric type is accepted for the
                // Int argument.
                manager.applyPlayerState(triple.first as PlaybackState, triple.second as List<ItemState>, (triple.third as Number).toInt())
            }
            2 -> {
                val event = value as StatusEvent
                val prev = manager.playerState.value as PlayerUiState
                val status = event.status
                val id = event.id
                // IDLE matters only in RADIO mode, where it drops back to TRACK mode with no item,
                // an empty queue and queueIndex -1. In other modes IDLE is ignored.
                if (status == ItemStatus.IDLE) {
                    if (prev.mode == PlaybackSource.RADIO) {
                        manager.playerState.value = prev.copy(isPlaying = false, isPaused = false, mode = PlaybackSource.TRACK, item = null, trackId = null, queue = emptyList(), queueIndex = -1, status = ItemStatus.IDLE)
                    }
                } else {
                    manager.lastRequestedTrackId = null
                    if (prev.mode != PlaybackSource.RADIO) {
                        // Entering RADIO needs a non-null item: the track fields are cleared, the
                        // queue becomes just that item at index 0, and isActive is false only for
                        // ERROR.
                        val current = event.item
                        if (current != null) manager.playerState.value = prev.copy(isPlaying = status == ItemStatus.PLAYING, isPaused = status == ItemStatus.PAUSED, mode = PlaybackSource.RADIO, track = null, trackDetails = null, statusMessage = null, trackList = emptyList(), trackIndex = 0, item = current, trackId = current.id, queue = listOf(current), queueIndex = 0, status = status, isActive = status != ItemStatus.ERROR, retainedFlag = false)
                    } else {
                        val item = event.item
                        val qList = prev.queue
                        // A different item, or any item when no trackId is set, is merged into the
                        // radio queue.
                        if (item != null && (prev.trackId == null || prev.trackId != item.id)) {
                            val idx = qList.indexOfFirst { it.id == item.id }
                            // Example: with queue [a, b, c] and an event item b2 that has b's id,
                            // the result is [a, b2, c] at index 1. An item not in the queue
                            // replaces the queue with [item] at index 0.
                            val newQueue = if (idx >= 0) qList.map { if (it.id == item.id) item else it } else listOf(item)
                            val newIndex = if (idx >= 0) idx else 0
                            manager.playerState.value = prev.copy(isPlaying = status == ItemStatus.PLAYING, isPaused = status == ItemStatus.PAUSED, statusMessage = null, item = item, trackId = item.id, queue = newQueue, queueIndex = newIndex, status = status)
                        } else if (prev.item != null && (id != null && id == prev.item.id || id == null)) {
                            // An event without an id forces IDLE. For example, a null id with
                            // PLAYING gives isPlaying false and isActive false, and retainedFlag
                            // is cleared.
                            val actual = if (id != null && id == prev.item.id) status else ItemStatus.IDLE
                            val active = actual != ItemStatus.IDLE && actual != ItemStatus.ERROR
                            manager.playerState.value = prev.copy(isPlaying = actual == ItemStatus.PLAYING, isPaused = actual == ItemStatus.PAUSED, statusMessage = null, status = actual, isActive = active, retainedFlag = if (active) prev.retainedFlag else false)
                        }
                    }
                }
            }
            else -> {
                val progress = value as PlaybackProgress
                val viewModel = manager
                val prev = viewModel.playerState.value as PlayerUiState
                // Progress is ignored completely in RADIO mode.
                if (prev.mode != PlaybackSource.RADIO) {
                    val progressRel = progress.progress
                    // Progress is applied from a zero start or while the position still follows the
                    // last progress (within 0.01), as PlayerManager's follow rule; a seek is applied too.
                    if (prev.position == 0.0f || abs(prev.position - prev.progress) < 0.01f) {
                        viewModel.playerState.value = prev.copy(progress = progressRel, position = progressRel)
                    }
                    // The millisecond values become float seconds, for example 125500 ms becomes
                    // 125.5.
                    val position = progress.positionMs / 1000.0f
                    val duration = progress.durationMs / 1000.0f
                    val currentTrack = prev.track
                    if (position > 0.0f && currentTrack != null) {
                        val secs = duration.toInt()
                        val cur = position.toInt()
                        // The duration report (type 0) fires once per track and whole-second
                        // duration. For example, 215.9 s truncates to 215, so a later emission for
                        // the same track with 215 is skipped.
                        if (secs > 0 && (viewModel.lastTrackId != currentTrack.id || viewModel.lastIndex != secs)) {
                            viewModel.lastTrackId = currentTrack.id
                            viewModel.lastIndex = secs
                            // Reports run in launched coroutines, so emit does not wait for them
                            // to finish.
                            viewModel.scope.launch { TrackProgressReport(viewModel, currentTrack, duration, 0).invoke() }
                        }
                        // The position report (type 1) fires on even whole seconds above zero,
                        // once per track and second. Positions 2.0 and 2.7 both truncate to 2, so
                        // only the first one reports, and second 3 never reports.
                        if (cur > 0 && cur % 2 == 0 && (viewModel.lastStatusTrackId != currentTrack.id || viewModel.prevRepeatIndex != cur)) {
                            viewModel.lastStatusTrackId = currentTrack.id
                            viewModel.prevRepeatIndex = cur
                            viewModel.scope.launch { TrackProgressReport(viewModel, currentTrack, position, 1).invoke() }
                        }
                    }
                }
            }
        }
    }
}
