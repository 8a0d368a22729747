/*
 * Routes each value collected from a flow to one handler, chosen by the kind number fixed at
 * construction, with target as the object that handler acts on. emit casts value and target to the
 * types its branch expects, so pairing a kind with the wrong target or value type fails with
 * ClassCastException. The handlers cover an API 34 view call, push sync scheduling, pausing in the
 * background, download sync, interaction tracking, error reporting, player recovery after network
 * loss, offline track lists, playback progress and listen reporting, playlist caches and radio
 * state. Nearly every branch writes into fields or state flows that the target owns and returns
 * nothing.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.vk.push.core.DeviceIdRepository
import com.vk.push.core.data.repository.IssueKey
import com.vk.push.core.deviceid.CollectDeviceIdErrorsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dj.android.DjApplication
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track
import ru.dj.android.data.playlists.PlaylistEntity
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * One instance serves one kind for its whole life, so the same value type always reaches the same
 * handler; kind values outside 0..15 fall into the last branch.
 */
class EventDispatcher(
    val kind: Int,
    val target: Any?
) : FlowEmitter<Any?> {

    /**
     * Suspends only where a branch calls a suspending function (kinds 1 and 6); the other branches
     * finish synchronously or hand work to a coroutine scope or executor.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Ignores the emitted value and acts only on the view model's host and content view.
            0 -> {
                val vm = target as ShareTrackViewModel
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Compat.applyTo(vm.host(), vm.content as View)
                }
            }
            // A null interval means periodic push sync is being turned off; see syncPeriodicPush.
            1 -> syncPeriodicPush(value as Long?)
            2 -> {
                // The flag is stored on the holder even when it is true, so later checks see the
                // current foreground state.
                val isForeground = value as Boolean
                val holder = target as FlowHolder
                holder.isForeground = isForeground

                // Only the move to the background can pause, and only when the holder has
                // pauseInBackground set and a service is attached.
                if (!isForeground) {
                    if (holder.pauseInBackground) {
                        val service = holder.musicService
                        if (service != null) {
                            Log.d("MusicService", "Приостановка воспроизведения для фонового режима")
                            val manager = service.component.playerManager()
                            val player: Player = manager.player
                            // Pausing is skipped when the player was not set to play, so the
                            // playIntent reset happens only together with a real pause.
                            if (player.playWhenReady) {
                                player.pause()
                                manager.playIntent.reset()
                            }
                        }
                    }
                }
            }
            3 -> {
                // A null signal is ignored; any non-null signal starts one pending sync.
                if ((value as RefreshSignal?) != null) {
                    val coordinator = (target as DownloadManagerHolder).coordinator
                    // syncPending runs in the coordinator's own scope, so emit returns without
                    // waiting for the sync to finish.
                    coordinator.scope.launch {
                        coordinator.syncPending()
                    }
                }
            }
            4 -> {
                // Keeps the list holding only interactions that are still ongoing: start events
                // are added, and each end event removes the start object it carries, so removal
                // works only if that is the same instance that was added.
                val interaction = value as UiInteraction
                val interactions = target as ObservableList<UiInteraction>
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter)
                    is FocusGained -> interactions.add(interaction)
                    is FocusLost -> interactions.remove(interaction.focus)
                    is PressStart -> interactions.add(interaction)
                    is PressEnd -> interactions.remove(interaction.press)
                    is PressCancelled -> interactions.remove(interaction.press)
                    else -> {}
                }
            }
            5 -> {
                // Each device id error is reported as non-fatal under the DEVICE_ID_ERROR issue
                // key instead of being rethrown.
                val error = value as DeviceIdRepository.DeviceIdError
                val useCase = target as CollectDeviceIdErrorsUseCase
                useCase.b.nonFatalReport(error.exception, IssueKey.DEVICE_ID_ERROR)
            }
            // Passes the value through unchanged and suspends until the delegate's emit returns.
            6 -> {
                (target as DeferredJobWrapper).delegate.emit(value)
            }
            7 -> {
                val source = target as TrackSource
                // A load already in progress is left alone, so repeated triggers do not start
                // overlapping reloads.
                if (source.loadState.current() !is LoadInProgress) {
                    source.reload(true)
                }
            }
            8 -> {
                // Only a false value persists the playback snapshot; true is ignored.
                if (!(value as Boolean)) {
                    val app = target as DjApplication
                    app.playbackSnapshotStore.persist()
                }
            }
            9 -> {
                val event = value as AudioEvent
                val manager = target as ExoPlayerManager
                val player: Player = manager.player
                // Dispatches on the enum ordinal: 0 is ignored, 1 is treated as network loss, 2 to
                // 5 as network available, and any other ordinal throws.
                when (event.ordinal) {
                    0 -> {}
                    1 -> {
                        manager.hasNetwork = false
                        // Reports error code 2001 only when there is active playback the user
                        // wants playing that is stalled, either not playing or buffering; a paused
                        // player is only marked offline.
                        if (manager.hasActivePlayback() && player.playWhenReady &&
                            (!player.isPlaying || player.playbackState == Player.STATE_BUFFERING)) {
                            manager.onPlaybackError(2001)
                        }
                    }
                    2, 3, 4, 5 -> {
                        // Any pending network-loss job is cancelled and cleared so it cannot act
                        // after the network is back.
                        manager.hasNetwork = true
                        manager.networkLossJob?.cancel(null)
                        manager.networkLossJob = null
                        // The retry only runs when the manager flagged that playback should resume
                        // once the network returns; the scheduled-retry flag is cleared first.
                        if (manager.resumeAfterNetwork) {
                            manager.networkRetryScheduled = false
                            val mediaItem: MediaItem? = player.currentMediaItem
                            if (mediaItem != null) {
                                Log.i("ExoPlayerManager", "Сеть восстановлена, повторяем воспроизведение ${mediaItem.mediaId}")
                                // The current load is cancelled before a new one starts, so two
                                // loads never race on the player.
                                manager.loadJob?.cancel(null)
                                val track = manager.currentTrack
                                // A known track is reloaded by id; without one, only radio stream
                                // items are re-prepared and anything else is left as is.
                                if (track != null) {
                                    manager.loadTrack(track.id, true)
                                } else if (MediaItemUtils.isRadioStream(mediaItem)) {
                                    val savedTrackId = mediaItem.mediaId
                                    val currentMediaItem = player.currentMediaItem
                                    if (currentMediaItem != null &&
                                        currentMediaItem.mediaId == savedTrackId) {
                                        if (MediaItemUtils.isRadioStream(currentMediaItem)) {
                                            val index = player.currentMediaItemIndex
                                            // A negative index, e.g. -1 when the player reports
                                            // none, becomes 0 so seekTo gets a valid position.
                                            val safeIndex = if (index < 0) 0 else index
                                            try {
                                                // State shows buffering with no error before the
                                                // player is restarted, so the UI reflects the retry
                                                // at once.
                                                manager.state.value = manager.state.value.copy(
                                                    isPlaying = false,
                                                    isBuffering = true,
                                                    error = null
                                                )
                                                player.stop()
                                                player.seekTo(safeIndex, 0L)
                                                player.prepare()
                                                // The stream is prepared either way but starts
                                                // playing only if the play intent is still active.
                                                if (manager.playIntent.isActive()) {
                                                    player.play()
                                                }
                                                Log.i("ExoPlayerManager", "Радиопоток $savedTrackId повторно подготовлен после восстановления сети")
                                            } catch (e: Exception) {
                                                Log.e("ExoPlayerManager", "Ошибка повторной подготовки радиопотока $savedTrackId", e)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            10 -> {
                val holder = target as EventHolder
                // reset runs before reload so the reload starts from cleared state.
                holder.reset()
                holder.reload()
            }
            11 -> {
                val isConnected = value as Boolean
                val repository = target as OfflineRepository
                if (isConnected) {
                    // Keyed by track id, so a track that is saved, in an album and in a playlist
                    // appears once; a later source replaces the stored track, but the key keeps
                    // the position where it was first inserted.
                    val uniqueMap = LinkedHashMap<String, Track>()
                    for (track in repository.savedTracks) {
                        uniqueMap[track.id] = track
                    }
                    // Hidden albums and hidden playlists add no tracks; saved tracks are always
                    // included.
                    for (group in repository.albums.filter { it.album.key() !in repository.hiddenAlbumIds }) {
                        for (track in group.tracks) {
                            uniqueMap[track.id] = track
                        }
                    }
                    for (section in repository.playlists.filter { it.id !in repository.hiddenPlaylistIds }) {
                        for (track in section.tracks) {
                            uniqueMap[track.id] = track
                        }
                    }
                    repository.setOfflineTracks(uniqueMap.values.toList())
                } else {
                    // When the connection is lost, a ClosedHandler task is queued on the
                    // scheduler's executor, and active downloads and their progress are cleared
                    // from state in one atomic update.
                    val scheduler = WorkScheduler.getInstance((repository.contextProvider as AppContextProvider).context)
                    val request = ClosedHandler(scheduler)
                    scheduler.taskExecutor.execute(request)
                    repository.state.update { current ->
                        current.copy(activeDownloads = emptyList(), downloadProgress = emptyMap())
                    }
                }
            }
            12 -> {
                val playerState = value as PlayerState
                val engine = target as PlaybackEngine
                val progressState = engine.progressState
                val manager = engine.playerManager
                val tracksState = engine.tracksState
                val track = playerState.track
                // A null track leaves every state untouched.
                if (track != null) {
                    val tracks = manager.queue
                    // An empty queue never replaces the shown list, and an equal list is not
                    // written again, which avoids needless emissions.
                    if (tracks.isNotEmpty() && tracks != tracksState.value) {
                        tracksState.value = tracks
                    }
                    val indexState = engine.indexState
                    // The index is looked up in the list just written, and -1 (track not found)
                    // leaves indexState unchanged.
                    val index = tracksState.value.indexOfFirst { it.id == track.id }
                    if (index >= 0 && indexState.value != index) {
                        indexState.value = index
                    }
                    // Moving to a new track resets listen tracking, so time from the previous
                    // track never counts toward the new one.
                    if (engine.currentTrackId != track.id) {
                        engine.currentTrackId = track.id
                        engine.reportedTrackId = null
                        engine.listenedMs = 0L
                        engine.lastTickMs = null
                    }
                    var playbackState = progressState.value
                    val duration = track.displayDuration
                    // displayDuration is in seconds, e.g. 180 becomes 180000 ms; a missing value
                    // gives 0.
                    val displayDurationMs = if (duration != null) duration * 1000L else 0L
                    if (playbackState.trackId != track.id) {
                        playbackState = PlaybackProgress.initial(track.id, displayDurationMs)
                    }
                    val reportedDuration = playerState.durationMs
                    // Prefers the player's duration, then the stored one, then the display
                    // duration; e.g. player 0, stored 0, display 180 s gives 180000.
                    val durationMs = when {
                        reportedDuration > 0L -> reportedDuration
                        playbackState.durationMs > 0L -> playbackState.durationMs
                        else -> displayDurationMs
                    }
                    // Fractions are clamped to 0..1 when stored, but isCompleted uses the raw
                    // value, e.g. 57000 of 60000 ms is 0.95 and counts as completed.
                    val fraction = if (durationMs > 0L) playerState.positionMs.toFloat() / durationMs else 0f
                    val bufferedFraction = if (durationMs > 0L) playerState.bufferedPositionMs.toFloat() / durationMs else 0f
                    progressState.value = playbackState.copy(
                        currentPositionMs = playerState.positionMs,
                        durationMs = durationMs,
                        progress = fraction.coerceIn(0.0f, 1.0f),
                        bufferedPositionMs = playerState.bufferedPositionMs,
                        bufferedProgress = bufferedFraction.coerceIn(0.0f, 1.0f),
                        lastUpdateTimestamp = System.currentTimeMillis(),
                        isCompleted = fraction >= 0.95f
                    )
                    if (playerState.isPlaying) {
                        val now = System.currentTimeMillis()
                        val lastTimestamp = engine.lastTickMs
                        if (lastTimestamp != null) {
                            // Each update adds at most one second, so a long gap between updates
                            // or a clock moving backwards cannot inflate listened time.
                            val interval = (now - lastTimestamp).coerceIn(0L, 1000L)
                            engine.listenedMs += interval
                        }
                        engine.lastTickMs = now
                        val accumulatedTime = engine.listenedMs
                        if (engine.reportedTrackId != track.id) {
                            // A track counts as listened after half its length, or after one minute for longer tracks
                            val requiredThresholdSec = when {
                                // Worked values: a 40 s track needs more than 20 s, and a 200 s
                                // track needs more than 60 s; a 90 s track is over 60, so it also
                                // needs 60 s, not 45.
                                durationMs > 0L -> {
                                    val seconds = durationMs / 1000f
                                    if (seconds > 60f) 60f else seconds / 2f
                                }
                                (track.displayDuration ?: 0) > 0 -> {
                                    val seconds = track.displayDuration!!.toFloat()
                                    if (seconds > 60f) 60f else seconds / 2f
                                }
                                else -> return
                            }
                            if ((accumulatedTime / 1000f) > requiredThresholdSec) {
                                // Marking the track as reported first means later updates for the
                                // same track never report it again.
                                engine.reportedTrackId = track.id
                                val trackId = track.id

                                val currentTracks = tracksState.value
                                val trackIndex = currentTracks.indexOfFirst { it.id == trackId }
                                val trackFromPlaylist = if (trackIndex >= 0) currentTracks[trackIndex] else null
                                val trackFromRadio = manager.stateHolder.state.value.track
                                    .takeIf { it != null && it.id == trackId }
                                // The queue copy wins; the radio state's track is used only when
                                // it has the same id.
                                val targetTrack = trackFromPlaylist ?: trackFromRadio
                                val updatedTrack = targetTrack?.copy(
                                    isListened = true,
                                    listened = targetTrack.listened + 1
                                )
                                // A copy of the list is written, not changed in place, so the
                                // state flow sees a new value and emits.
                                if (updatedTrack != null && trackIndex >= 0) {
                                    val updatedList = ArrayList(currentTracks)
                                    updatedList[trackIndex] = updatedTrack
                                    tracksState.value = updatedList
                                }

                                if (updatedTrack != null) {
                                    manager.updateTrack(updatedTrack)
                                }

                                val listenedTrackId = track.id
                                // A blank token counts as no token, so the report is skipped and
                                // only a warning is logged.
                                val token = engine.authStore.token()?.takeIf { !it.isBlank() }
                                if (!token.isNullOrEmpty()) {
                                    // The network report runs on the IO dispatcher in the engine's
                                    // scope, so emit does not wait for it.
                                    engine.scope.launch(Dispatchers.IO) {
                                        engine.reportListened(token, listenedTrackId)
                                    }
                                } else {
                                    Log.w("PlayerRepository", "Не отправляем listened для $listenedTrackId: нет токена авторизации")
                                }
                            }
                        }
                    } else {
                        // Clearing the tick while not playing means a pause is not added to
                        // listened time when playback resumes.
                        engine.lastTickMs = null
                    }
                }
            }
            13 -> {
                val liveEntities = value as List<PlaylistEntity>
                val cache = target as PlaylistCache
                // Entities that toPlaylist cannot turn into a playlist are dropped rather than
                // failing the update.
                val liveModels: List<Playlist> = liveEntities.mapNotNull { cache.toPlaylist(it) }
                cache.playlistsState.value = liveModels

                val allTracks = liveModels.flatMap { playlist -> playlist.resolvedTracks }
                // The LinkedHashSet drops duplicate ids across playlists and keeps first-seen
                // order; blank ids are skipped.
                cache.trackIdsState.value = allTracks.mapNotNullTo(LinkedHashSet()) { track ->
                    val id = track.id
                    id.takeIf { !it.isBlank() }
                }
            }
            14 -> {
                val userPlaylists = value as List<Playlist>
                val viewModel = target as PlaylistsViewModel
                viewModel.setPlaylists(userPlaylists)
                // An empty list is still stored, but the loading flag is cleared only once at
                // least one playlist arrives.
                if (userPlaylists.isNotEmpty()) {
                    viewModel.uiState.update { current ->
                        current.copy(isLoading = false)
                    }
                }
            }
            15 -> {
                val radioState = value as PlayerUiState
                val mode = radioState.mode
                val metadata = radioState.radioMetadata
                val stationId = radioState.stationId
                // Station info is kept only in radio mode with a known station id; otherwise a
                // default RadioInfo is used.
                val currentRadio = if (mode == PlayerMode.RADIO && stationId != null) {
                    RadioInfo(stationId, metadata, radioState.radioStatus)
                } else {
                    RadioInfo()
                }
                val stateFlow = (target as PlaybackState2).state
                stateFlow.update { state ->
                    val radioMetadata = if (metadata == null) {
                        if (currentRadio.stationId == null && currentRadio.status == RadioStatus.IDLE) {
                            null
                        } else {
                            state.radioMetadata
                        }
                    } else {
                        metadata
                    }
                    state.copy(
                        radioMetadata = radioMetadata,
                        radio = currentRadio
                    )
                }
            }
            else -> {
                // Any numeric value is accepted and converted to Float before it reaches the
                // listener.
                val level = (value as Number).toFloat()
                val listener = target as Listener
                listener.callback.onLevel(level)
            }
        }
    }

    /**
     * A null interval disables periodic sync: a PeriodicSyncRequest is queued on the scheduler's
     * executor, the stored interval is cleared, the token is deleted, and nothing is scheduled.
     */
    suspend fun syncPeriodicPush(interval: Long?) {
        val manager = target as PushNotificationManager
        if (interval == null) {
            val scheduler = WorkScheduler.getInstance(manager.periodicSync.context)
            val request = PeriodicSyncRequest(scheduler, "android_push_periodic_sync", true)
            scheduler.taskExecutor.execute(request)
            manager.intervalStore.clear()
            manager.tokenRepository.deleteToken()
            return
        }
        // The interval is saved before periodicSync's start, schedule and finish calls, which run
        // in that order.
        manager.intervalStore.save(interval)
        manager.periodicSync.start()
        manager.schedulePeriodicSync()
        manager.periodicSync.finish(null)
    }
}
