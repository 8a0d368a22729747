/*
 * Keeps one observable player state for the UI and turns UI actions into repository or
 * audio-controller calls. The state is built from the library repository's playback, progress,
 * queue and index flows and from the radio controller's station state. The init block starts one
 * collector per source in a supervisor scope on the IO dispatcher. Each collector folds its input
 * into playerState: most through update, while applyPlayerState writes the whole state at once.
 * The state is in track mode (entered by playTrack) or radio mode (entered by setCurrentItem), and
 * most track-mode actions return early in radio mode. Mutable fields such as suppressSync,
 * resumeTrackId, lastRequestedTrackId and sessionId, and the buffering job, carry a user action's
 * intent until a later remote state confirms it.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track
import kotlin.math.abs

/**
 * Every flow is taken from source once, at construction. audioController is cast to
 * RadioPlayerController for station updates, so any other controller publishes none.
 */
internal class PlayerManager(
    private val source: LibraryRepository,
    private val audioController: AudioController,
    internal val positionStore: PositionStore,
    private val settingsStore: SettingsStore,
    private val networkMonitor: BufferingMonitor,
    @JvmField val featureGate: FeatureFlags,
) {
    /**
     * SupervisorJob keeps a failing child from cancelling the other collectors and launched
     * actions.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataSourceA = source.playbackFlow
    private val dataSourceB = source.progressFlow
    private val dataSourceC = source.queueFlow
    private val dataSourceD = source.indexFlow
    private val playerState = MutableStateFlow(PlayerUiState())
    /**
     * Starts on only when the subscription is active and the stored highQStream preference is
     * true.
     */
    private val highQualityState = MutableStateFlow(
        featureGate.subscription.isActive() &&
            settingsStore.preferences.getBoolean("highQStream", false),
    )

    /**
     * Set from each remote playback state by observePlaybackState.
     */
    private var lastError: String? = null
    private var lastStatus: String? = null
    /**
     * Set by playTrack and requestTrackUrl. applyPlayerState treats the track as awaited while
     * this matches it, and clears it on an error for that track. refreshTrackState acts only for
     * this id and then clears it.
     */
    private var lastRequestedTrackId: String? = null

    /**
     * Set by seekTo. While resumeTrackId matches and resumePlaying is true, applyPlayerState shows
     * the track as playing. Both clear once the remote player plays or errors on that track.
     */
    private var resumeTrackId: String? = null
    private var resumePlaying: Boolean = false
    /**
     * The buffering watchdog: at most one job, for bufferingTrackId. It is started by
     * applyPlayerState and cleared by cancelBuffering.
     */
    private var bufferingJob: Job? = null
    private var bufferingTrackId: String? = null

    /**
     * Between onPause and resumeIfPaused, suppressSync keeps the local progress, position, playing
     * and paused values in applyPlayerState instead of the remote ones.
     */
    private var wasPlayingBeforePause: Boolean = false
    private var suppressSync: Boolean = false
    /**
     * Switch bookkeeping: cancelPending sets switchPending and remembers whether playback was
     * running. While the flag is set, selectIndex only records pendingIndex; applyPendingIndex
     * acts on it and clears the flag.
     */
    private var resumeAfterSwitch: Boolean? = null
    private var switchPending: Boolean = false
    private var pendingIndex: Int? = null
    private var switchJob: Job? = null
    private var playJob: Job? = null
    /**
     * Incremented by cancelPending and scheduleSeek. A running seekToTrackContent stops at its
     * next check once its session number is no longer current.
     */
    private var sessionId: Long = 0
    /**
     * Lets applyPendingIndex run only one playback resync at a time.
     */
    private var autoRetried: Boolean = false
    private var retryJob: Job? = null
    private var trackChangeJob: Job? = null
    private var lastQueueIndex: Int = -1
    private var lastItemIndex: Int = -1

    /**
     * The collectors are started in this order but run concurrently in scope. observeRadioStation
     * starts none unless audioController is a RadioPlayerController.
     */
    init {
        Log.d("PlayerManager", "PlayerManager инициализирован")
        observePlaybackState()
        observeProgress()
        observeQueue()
        observeActiveIndex()
        observePlayerStateUpdates()
        observeBufferingFailures()
        observeRadioStation()
    }

    fun observePlayerState() = playerState

    fun observeHighQualityState() = highQualityState

    /**
     * The station the radio controller publishes (loaded, or joined with the listener count the join answered)
     * replaces the player's copy, which the radio screen's list and card take on; its status, for the station the
     * player is on, becomes the player's.
     */
    private fun observeRadioStation() {
        val radio = audioController as? RadioPlayerController ?: return
        scope.launch {
            radio.state.collect {
                val published = it as StationState
                published.station?.let(::replaceQueueItem)
                val id = published.itemId ?: return@collect
                val status = published.status
                // Only the station the player is on in radio mode takes the published status. A
                // status for another station, or one arriving after playTrack left radio mode,
                // leaves the state as it is.
                playerState.update { state ->
                    if (state.mode != PlayerMode.RADIO || state.pendingItemId != id) return@update state
                    state.copy(
                        playing = status == ItemStatus.PLAYING, paused = status == ItemStatus.PAUSED, itemStatus = status,
                    )
                }
            }
        }
    }

    private fun observeBufferingFailures() {
        scope.launch {
            networkMonitor.bufferingFailures.collect { failedTrackId ->
                val state = playerState.value
                // The track id may be unset while the track is known, so both are tried. With
                // neither, the failure is dropped.
                val currentTrackId = state.trackId ?: state.track?.id ?: return@collect
                if (failedTrackId != currentTrackId) return@collect
                // A failure counts only while the device is offline: first() takes the monitor's
                // current connectivity value, and while connected the watchdog keeps running.
                if (networkMonitor.isConnected.first()) return@collect
                cancelBuffering()
            }
        }
    }

    /**
     * Offline and user playlists need their feature flags; any other playlist type always runs. A
     * refused command is dropped without notice. An allowed command runs in scope and gets this
     * manager to call back into.
     */
    fun handleSourceRequest(command: PlayTrackCommand) {
        val targetType = command.playlistType
        val allowed = when (targetType) {
            PlaylistType.OFFLINE -> featureGate.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)
            PlaylistType.USER -> featureGate.isEnabled(FeatureFlag.PLAYLISTS)
            else -> true
        }
        if (!allowed) return
        scope.launch {
            command.execute(source, Dispatchers.IO, this@PlayerManager)
        }
    }

    fun toggleHighQuality() {
        val current = highQualityState.value
        val next = !current
        // Turning on needs the high-quality flag; turning off is always allowed. The preference is
        // written synchronously with commit before the state flips and the repository is told.
        if (next && !featureGate.isEnabled(FeatureFlag.HIGH_QUALITY_STREAM)) return
        val editor: SharedPreferences.Editor = settingsStore.preferences.edit()
        editor.putBoolean("highQStream", next)
        editor.commit()
        highQualityState.value = next
        scope.launch {
            source.setPlaybackQuality(next)
        }
    }

    fun setVolume(value: Float) {
        val clamped = value.coerceIn(0f, 1f)
        val state = playerState.value
        if (abs(state.progressPreferred - clamped) < 0.001f) return
        playerState.value = state.copy(
            progressPreferred = clamped,
        )
    }

    /**
     * Example: with durationSec 240 and fraction 0.5, the target is 120 000 ms and goes through
     * seekTo, which also moves the local position. With no known duration, the repository seeks by
     * ratio and the local state waits for its progress.
     */
    fun seekToFraction(fraction: Float) {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO) return
        val clamped = fraction.coerceIn(0f, 1f)
        val durationMs = getPlaybackDurationMs(playerState.value)
        if (durationMs > 0L) {
            val targetMs = (durationMs * clamped).toLong()
            seekTo(targetMs)
        } else {
            scope.launch {
                source.seekToRatio(clamped)
            }
        }
    }

    fun seekTo(positionMs: Long) {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO) return
        // Marks the track as resuming at its current playing value, so applyPlayerState keeps it
        // shown as playing while the remote player seeks and buffers.
        state.trackId?.let { trackId ->
            resumeTrackId = trackId
            resumePlaying = state.playing
        }
        // The local position moves at once, before the repository confirms the seek.
        updateSeekPosition(positionMs)
        scope.launch {
            source.seekTo(positionMs)
        }
    }

    fun onPause() {
        val state = playerState.value
        // A second pause while already suppressed returns early, so wasPlayingBeforePause keeps
        // the value from the first pause.
        if (state.mode == PlayerMode.RADIO || suppressSync) return
        wasPlayingBeforePause = state.playing
        suppressSync = true
        if (wasPlayingBeforePause) {
            scope.launch {
                source.refreshPlaybackState()
            }
        }
    }

    fun resumeIfPaused() {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO) return
        // Read and reset first, so a later call without a new onPause only clears suppressSync.
        val shouldResume = wasPlayingBeforePause
        wasPlayingBeforePause = false
        if (shouldResume) {
            // The UI shows playing at once. suppressSync stays true until the track URL request
            // finishes, so remote states arriving in between cannot flip it back.
            playerState.value = playerState.value.copy(
                playing = true,
                paused = false,
            )
            val currentTrackId = state.trackId ?: state.track?.id
            scope.launch {
                if (currentTrackId != null) {
                    requestTrackUrl(currentTrackId, startPlayback = true)
                }
                suppressSync = false
            }
        } else {
            suppressSync = false
        }
    }

    /**
     * Enters radio mode on item. The track fields, queue and progress are cleared, and the station
     * is marked buffering and pending. preserveQueue stops the repository's queue and index flows
     * from refilling the track queue. sticky is kept only when the player was already in radio
     * mode.
     */
    fun setCurrentItem(item: ItemState, items: List<ItemState>, index: Int) {
        val state = playerState.value
        // The buffering watchdog and resume marks are cleared so they cannot apply to a track
        // after the mode change.
        cancelBuffering()
        resumeTrackId = null
        resumePlaying = false
        lastRequestedTrackId = null
        playerState.value = state.copy(
            playing = false,
            paused = false,
            mode = PlayerMode.RADIO,
            track = null,
            trackId = null,
            pendingTrackId = null,
            queue = emptyList(),
            queueIndex = 0,
            currentItem = item,
            pendingItemId = item.id(),
            items = items,
            itemIndex = index,
            itemStatus = ItemStatus.BUFFERING,
            progress = 0f,
            progressPreferred = 0f,
            positionSec = 0,
            durationSec = 0,
            playlistType = PlaylistType.NONE,
            preserveQueue = true,
            sticky = if (state.mode == PlayerMode.RADIO) state.sticky else false,
        )
    }

    fun replaceQueueItem(item: ItemState) {
        // Atomic: the radio station's copies come from another coroutine than the player's status changes.
        playerState.update { state ->
        val pendingItemId = state.pendingItemId
        // Inside update, this return leaves the whole function, so a copy of any station other
        // than the pending one changes nothing.
        if (pendingItemId == null || pendingItemId != item.id()) return
        // With no current item, the copy becomes current. The list is patched by id, so a station
        // absent from items is not added.
        val nextCurrent = state.currentItem?.let { if (it.id() == item.id()) item else it } ?: item
        val nextItems = state.items.map { if (it.id() == item.id()) item else it }
        state.copy(
            currentItem = nextCurrent,
            items = nextItems,
        )
        }
    }

    fun selectIndex(index: Int) {
        val state = playerState.value
        // During a track switch, an index is only remembered, and only when it lies within the
        // queue; out-of-range indexes are dropped.
        if (state.mode != PlayerMode.RADIO && switchPending) {
            if (index >= 0 && index < state.queue.size) {
                pendingIndex = index
            }
            return
        }
        if (state.mode == PlayerMode.RADIO) {
            scope.launch {
                source.playQueueItem(state.items, index)
            }
            return
        }
        // startPlayback null means seekToTrackContent neither starts nor stops playback.
        scheduleSeek(index = index, startPlayback = null, onComplete = null)
    }

    suspend fun skipTracks(delta: Int) {
        val state = playerState.value
        val items = state.items
        if (items.isEmpty()) return
        // The base is itemIndex when it is valid, else the position of the pending station in
        // items. With neither, the skip is dropped.
        val baseIndex = state.itemIndex.takeIf { it >= 0 && it < items.size }
            ?: items.indexOfFirst { state.pendingItemId != null && it.id() == state.pendingItemId }
                .takeIf { it >= 0 }
            ?: return
        // Example: with 5 stations at index 4, delta 1 coerces to 4 and nothing happens, while
        // delta -2 moves to index 2. setCurrentItem runs first, so the UI shows the new station
        // before the controller starts it on IO.
        val nextIndex = (baseIndex + delta).coerceIn(0, items.size - 1)
        if (nextIndex != baseIndex) {
            val nextItem = items[nextIndex]
            setCurrentItem(nextItem, items, nextIndex)
            withContext(Dispatchers.IO) {
                audioController.playItem(items, nextItem)
            }
        }
    }

    fun setShuffle(enabled: Boolean) {
        scope.launch {
            source.setShuffleMode(enabled)
        }
    }

    fun setRepeatMode(mode: RepeatState) {
        scope.launch {
            source.setRepeatMode(mode)
        }
    }

    /**
     * Enters track mode on track without calling the repository. A radio stream stops if one was
     * on or pending. The state is reset to the new track with pendingTrackId set, and
     * lastRequestedTrackId arms refreshTrackState for it. Duration comes from displayDuration,
     * else duration, else 0. A null playlistType keeps the old one, and sticky is kept only when
     * playback is not to start.
     */
    fun playTrack(
        track: Track,
        queue: List<Track>,
        queueIndex: Int,
        playlistType: PlaylistType?,
        startPlayback: Boolean,
    ) {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO || state.pendingItemId != null) {
            audioController.stopPlayback()
        }
        cancelBuffering()
        resumeTrackId = null
        resumePlaying = false
        lastRequestedTrackId = track.id
        playerState.value = state.copy(
            playing = false,
            paused = false,
            mode = PlayerMode.TRACK,
            track = track,
            trackId = track.id,
            pendingTrackId = track.id,
            queue = queue,
            queueIndex = queueIndex,
            currentItem = null,
            pendingItemId = null,
            items = emptyList(),
            itemIndex = -1,
            itemStatus = ItemStatus.IDLE,
            progress = 0f,
            progressPreferred = 0f,
            positionSec = 0,
            durationSec = track.displayDuration ?: track.duration ?: 0,
            playlistType = playlistType ?: state.playlistType,
            preserveQueue = true,
            sticky = if (!startPlayback) state.sticky else false,
        )
    }

    /**
     * Example: 12.5 s gives 12 500 ms, and negative seconds give 0.
     */
    fun secondsToMs(seconds: Float): Long {
        val result = (seconds * 1000f).toLong()
        return if (result < 0) 0L else result
    }

    private fun updateSeekPosition(positionMs: Long) = updateSeekPosition(positionMs, keepPreferred = false)

    /**
     * Clamps the position to the known duration and derives progress and whole seconds. Example:
     * with a duration of 200 s, positionMs 50 000 gives progress 0.25 and positionSec 50, while
     * 250 000 clamps to 200 000. Without a duration, a negative position becomes 0 and progress
     * and durationSec stay as they were. keepPreferred leaves progressPreferred untouched.
     */
    private fun updateSeekPosition(positionMs: Long, keepPreferred: Boolean) {
        playerState.update { state ->
        val durationMs = getPlaybackDurationMs(state)
        val clampedMs = when {
            durationMs > 0L -> positionMs.coerceIn(0L, durationMs)
            positionMs >= 0L -> positionMs
            else -> 0L
        }
        val progress = when {
            durationMs > 0L -> (clampedMs.toFloat() / durationMs).coerceIn(0f, 1f)
            else -> state.progress
        }
        val durationSeconds = if (durationMs > 0L) {
            (durationMs / 1000L).toInt()
        } else {
            state.durationSec
        }
        state.copy(
            progress = progress,
            progressPreferred = if (keepPreferred) state.progressPreferred else progress,
            positionSec = (clampedMs / 1000L).toInt(),
            durationSec = durationSeconds,
        )
        }
    }

    /**
     * Cancels the switch, seek and position-save jobs, and bumps sessionId so a running
     * seekToTrackContent stops. The first call of a switch records whether playback was running;
     * later calls keep that value.
     */
    private fun cancelPending() {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO) return
        switchJob?.cancel()
        switchJob = null
        pendingIndex = null
        sessionId += 1
        playJob?.cancel()
        playJob = null
        trackChangeJob?.cancel()
        trackChangeJob = null
        if (!switchPending) {
            if (resumeAfterSwitch == null) {
                resumeAfterSwitch = playerState.value.playing
            }
            switchPending = true
        }
    }

    private fun scheduleSeek(index: Int, startPlayback: Boolean?, onComplete: (() -> Unit)?) {
        playJob?.cancel()
        // The session number is taken before launch, so only the latest scheduled seek passes its
        // checks.
        val currentSession = ++sessionId
        playJob = scope.launch {
            seekToTrackContent(index, onComplete, startPlayback, currentSession)
        }
    }

    private suspend fun seekToTrackContent(
        index: Int,
        onComplete: (() -> Unit)?,
        startPlayback: Boolean?,
        session: Long,
    ) {
        // The session is checked again after each suspending step, since a newer scheduleSeek or
        // cancelPending may have run in the meantime.
        if (session != sessionId) return
        // The track left saves its position, and the new one starts where it was left.
        val track = playerState.value.queue.getOrNull(index)
        if (track != null) handleTrackSwitch(track)
        // An index outside the queue gives no track and a start at 0. A negative index also skips
        // skipToIndex.
        val startMs = if (track == null) 0L else secondsToMs(positionStore.getStartPosition(track))
        if (session != sessionId) return
        if (index >= 0) {
            source.skipToIndex(index)
        }
        if (session != sessionId) return
        if (startMs > 0L) source.seekTo(startMs)
        // Only true starts playback; false and null leave playback as the repository has it.
        if (startPlayback == true) {
            source.play()
        }
        onComplete?.invoke()
    }

    private fun cancelBuffering() {
        bufferingJob?.cancel()
        bufferingJob = null
        bufferingTrackId = null
    }

    private suspend fun requestTrackUrl(trackId: String, startPlayback: Boolean) {
        lastRequestedTrackId = trackId
        source.requestTrackUrl(trackId, startPlayback)
    }

    private suspend fun fetchProgress(): PlaybackProgress {
        // On any exception it logs and returns the initial progress, so callers get a value
        // instead of the exception.
        return try {
            source.refreshQueue()
        } catch (error: Exception) {
            Log.e("PlayerManager", "Ошибка при получении прогресса", error)
            PlaybackProgress.initial("")
        }
    }

    private suspend fun syncPlaybackState() {
        val playbackState = source.refreshPlaybackState()
        val state = playerState.value
        applyPlayerState(playbackState, state.queue, state.queueIndex)
    }

    internal suspend fun refreshTrackState(trackId: String, startPlayback: Boolean) {
        // Only the latest requested track counts, and only once: clearing the id makes a repeat
        // call do nothing.
        if (lastRequestedTrackId != trackId) return
        lastRequestedTrackId = null
        val playbackState = source.refreshPlaybackState()
        val state = playerState.value
        // Acts only while the state is still on that track and still awaiting it. The pending mark
        // clears when the remote player is on the track and either plays or playback was asked
        // for. The state reads paused when playback was asked for but the remote player isn't
        // playing yet.
        if (state.trackId == trackId && state.pendingTrackId == trackId) {
            val currentTrackId = playbackState.currentTrack?.id
            if (currentTrackId == trackId && (playbackState.isPlaying || startPlayback)) {
                playerState.value = state.copy(
                    playing = playbackState.isPlaying,
                    paused = if (playbackState.isPlaying || !startPlayback) false else true,
                    pendingTrackId = null,
                )
            }
        }
    }

    /**
     * Saves the position of the track being left when it differs from track and its position is
     * above zero; a NaN position also fails that test. Example: positionMs 95 500 saves 95.5 s.
     * The local save runs inline; the remote save runs in trackChangeJob, which a newer switch
     * cancels. Cancellation is rethrown so the calling coroutine stops; other failures are only
     * logged and the switch goes on.
     */
    internal suspend fun handleTrackSwitch(track: Track) {
        try {
            val oldState = source.refreshPlaybackState()
            val oldTrack = oldState.currentTrack
            val progress = source.refreshQueue()
            val position = progress.positionMs / 1000f
            if (oldTrack == null || oldTrack.id == track.id || !(position > 0f)) {
                Log.w(
                    "SEEK_DEBUG",
                    "🔄 TRACK_SWITCH: Переключение на трек ${track.id}" +
                        " (предыдущий: ${oldTrack?.id}, позиция: $position" +
                        "сек)",
                )
                return
            }
            Log.w(
                "SEEK_DEBUG",
                "🔄 TRACK_SWITCH: Переключение ${oldTrack.id} -> ${track.id}" +
                    ", сохраняем позицию ${position}сек",
            )
            positionStore.savePositionLocally(position, oldTrack.id)
            trackChangeJob?.cancel()
            trackChangeJob = scope.launch {
                positionStore.saveTrackPosition(position, oldTrack)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("SEEK_DEBUG", "❌ TRACK_SWITCH_ERROR: ${error.message}")
        }
    }

    /**
     * Merges one remote PlaybackState into the track-mode UI state; in radio mode it only stops
     * the buffering watchdog. It first reconciles the remote track with the one the user picked
     * (pendingTrackId). It then decides playing, paused and pending from the buffering, resume,
     * error and suppressSync conditions, and writes the whole state at once.
     */
    private fun applyPlayerState(playbackState: PlaybackState, queue: List<Track>, queueIndex: Int) {
        val state = playerState.value
        var playing = state.playing
        var paused = state.paused
        var progressPreferred = state.progressPreferred
        if (state.mode == PlayerMode.RADIO) {
            cancelBuffering()
            return
        }
        var pendingTrackId = state.pendingTrackId
        val remoteTrackId = playbackState.currentTrack?.id
        // While a picked track is not yet the remote one, the local track and its queue index
        // stay, so a stale remote state does not bounce the UI back.
        val switching = pendingTrackId != null && remoteTrackId != pendingTrackId
        val remoteTrack = if (switching) state.track else playbackState.currentTrack ?: state.track
        // An empty incoming queue keeps the current one, so a bare state update never clears the
        // list; the reported track replaces its entry (its rating).
        val nextQueue = queue.ifEmpty { state.queue.map { if (it.id == remoteTrack?.id) remoteTrack else it } }
        val matchedIndex = remoteTrack?.let { current ->
            nextQueue.indexOfFirst { it.id == current.id }.takeIf { it >= 0 }
        }
        // Example: a remote index of -1 with the remote track at position 3 of the queue gives 3.
        // If the track isn't in the queue, the old index stays.
        val nextQueueIndex = when {
            switching -> state.queueIndex
            queueIndex < 0 -> matchedIndex ?: state.queueIndex
            else -> queueIndex
        }

        val remoteProgress = if (suppressSync) state.progress else playbackState.progress
        // The preferred progress follows the live one unless it was moved away from it.
        val followProgress = !suppressSync &&
            (state.progressPreferred == 0f || abs(state.progressPreferred - state.progress) < 0.01f)
        // A track reported while none was shown locally turns preserveQueue on below.
        val isInContent = state.track == null && playbackState.currentTrack != null
        val trackId = remoteTrack?.id
        val currentTrackMatches = remoteTrackId == null || remoteTrackId == trackId
        if (playbackState.hasError && lastRequestedTrackId == trackId) lastRequestedTrackId = null
        // Resume marks clear once the remote player plays or errors on that track.
        if ((playbackState.isPlaying || playbackState.hasError) && resumeTrackId == trackId) {
            if (trackId == null || resumeTrackId == trackId) {
                resumeTrackId = null
                resumePlaying = false
            }
        }
        // The picked track's URL was requested and not yet confirmed by refreshTrackState.
        val waitingForTrack = pendingTrackId == trackId && lastRequestedTrackId == trackId
        val resuming = resumeTrackId == trackId && resumePlaying && currentTrackMatches && !playbackState.hasError
        // A stall of the track the user is playing: not paused, not switching, not awaiting its
        // URL, and not resuming after a seek.
        val shouldBuffer = playbackState.isBuffering && currentTrackMatches && state.playing && !state.paused &&
            pendingTrackId == null && !waitingForTrack && !resuming && !suppressSync
        if (shouldBuffer && trackId != null) {
            val job = bufferingJob
            // The watchdog starts once per track, and a live job for the same track is left alone.
            // It reports a failure only when the monitor says the track is offline.
            // observeBufferingFailures then cancels it if the device is disconnected.
            if (bufferingTrackId != trackId || job == null || !job.isActive) {
                cancelBuffering()
                bufferingTrackId = trackId
                bufferingJob = scope.launch {
                    if (networkMonitor.isTrackOffline(trackId)) {
                        networkMonitor.notifyBufferingFailure(trackId)
                    }
                }
            }
        } else if (!playbackState.isBuffering || bufferingTrackId != trackId) {
            cancelBuffering()
        }

        val suppressed = suppressSync
        val pausedByUser = state.paused && !state.playing && !waitingForTrack
        // Buffering that is neither a stall of a playing track nor a user pause: the UI then shows
        // neither playing nor paused, and the track stays pending.
        val showBuffering = playbackState.isBuffering && currentTrackMatches && !suppressed &&
            !pausedByUser && !shouldBuffer
        if (!shouldBuffer) {
            if (showBuffering) {
                playing = false
            } else if (!suppressed) {
                playing = resuming || (playbackState.isPlaying && currentTrackMatches && !waitingForTrack)
            }
        }
        // Resolution order: an error or a stall clears the pending mark, and visible buffering
        // sets it to the current track. Playing or resuming clears it, and a still-awaited track
        // keeps it. Anything else clears it.
        pendingTrackId = when {
            playbackState.hasError || shouldBuffer -> null
            showBuffering -> trackId
            resuming || playing -> null
            waitingForTrack || pendingTrackId == trackId -> pendingTrackId
            else -> null
        }
        if (!shouldBuffer) {
            if (showBuffering) {
                paused = false
            } else if (!suppressed) {
                // A user pause persists. Otherwise paused needs the remote paused state on the
                // matching track, with nothing pending or playing.
                paused = pausedByUser || (!resuming && !playing && pendingTrackId == null &&
                    playbackState.isPaused && currentTrackMatches)
            }
        }
        val nextTrackId = trackId ?: state.trackId
        if (followProgress) progressPreferred = remoteProgress
        val nextPosition = if (suppressSync) {
            state.positionSec
        } else {
            (playbackState.currentPositionMs / 1000L).toInt()
        }
        // A zero remote duration keeps the last known one.
        val nextDuration = if (playbackState.durationMs > 0L) {
            (playbackState.durationMs / 1000L).toInt()
        } else {
            state.durationSec
        }
        val nextShuffleEnabled = playbackState.shuffleMode
        val nextRepeatMode = when (playbackState.repeatMode) {
            RepeatMode.OFF -> RepeatState.OFF
            RepeatMode.ALL -> RepeatState.ALL
            RepeatMode.ONE -> RepeatState.ONE
        }
        // Once preserveQueue is true, this keeps it true.
        val nextPreserveQueue = state.preserveQueue || isInContent
        playerState.value = state.copy(
            playing = playing,
            paused = paused,
            track = remoteTrack,
            trackId = nextTrackId,
            pendingTrackId = pendingTrackId,
            queue = nextQueue,
            queueIndex = nextQueueIndex,
            progress = remoteProgress,
            progressPreferred = progressPreferred,
            positionSec = nextPosition,
            durationSec = nextDuration,
            shuffleEnabled = nextShuffleEnabled,
            repeatMode = nextRepeatMode,
            preserveQueue = nextPreserveQueue,
        )
    }

    private fun observePlaybackState() {
        scope.launch {
            dataSourceA.collect { playbackState ->
                applyPlayerState(playbackState, playbackState.queue, playbackState.currentIndex)
                lastError = if (playbackState.hasError) playbackState.errorMessage else null
                lastStatus = playbackState.statusMessage
            }
        }
    }

    private fun observeProgress() {
        scope.launch {
            dataSourceB.collect { progress ->
                playerState.update { state ->
                    val progressPreferred = progress.progress.takeIf {
                        // progressPreferred follows the new progress by the same rule as in
                        // applyPlayerState. positionSec takes the remote position even while
                        // suppressSync is set.
                        !suppressSync && (state.progressPreferred == 0f || abs(state.progressPreferred - state.progress) < 0.01f)
                    } ?: state.progressPreferred
                    val durationSec = if (progress.durationMs > 0L) {
                        (progress.durationMs / 1000L).toInt()
                    } else {
                        state.durationSec
                    }
                    state.copy(
                        progress = progress.progress,
                        progressPreferred = progressPreferred,
                        positionSec = (progress.positionMs / 1000L).toInt(),
                        durationSec = durationSec,
                    )
                }
            }
        }
    }

    private fun observeQueue() {
        scope.launch {
            dataSourceC.collect { queue ->
                playerState.update { state ->
                    if (state.preserveQueue) {
                        state
                    } else {
                        state.copy(queue = queue.tracks, queueIndex = queue.currentIndex)
                    }
                }
            }
        }
    }

    private fun observeActiveIndex() {
        scope.launch {
            dataSourceD.collect { index ->
                playerState.update { state ->
                    if (state.preserveQueue) state else state.copy(queueIndex = index)
                }
            }
        }
    }

    private fun observePlayerStateUpdates() {
        scope.launch {
            playerState.collect {
                // Re-derives progress from positionSec on each state change that has a known
                // duration. Because the state flow skips a value equal to the current one, an
                // update that yields an equal state emits nothing further.
                if (getPlaybackDurationMs(it) <= 0L) return@collect
                updateSeekPosition(it.positionSec * 1000L, keepPreferred = true)
            }
        }
    }

    /**
     * Ends a switch: clears pendingIndex and switchPending. It then either seeks to the remembered
     * index, starting playback if it was running before the switch, or, with no index change,
     * resumes play if it was running. When the index changed and playback is to resume, one resync
     * of the remote state runs, guarded by autoRetried.
     */
    private fun applyPendingIndex() {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO) return
        val shouldResume = resumeAfterSwitch == true
        val targetIndex = pendingIndex
        val changed = targetIndex != null && targetIndex != playerState.value.queueIndex
        pendingIndex = null
        switchPending = false
        if (changed && shouldResume && !autoRetried) {
            autoRetried = true
            retryJob = scope.launch {
                syncPlaybackState()
                autoRetried = false
            }
        }
        switchJob?.cancel()
        switchJob = scope.launch {
            if (changed && targetIndex != null) {
                scheduleSeek(index = targetIndex, startPlayback = shouldResume, onComplete = null)
            } else if (shouldResume) {
                source.play()
            }
        }
    }

    /** The player bar's play button (the settings screen's togglePlayPause): a playing track pauses, else it plays. */
    fun togglePlayPause() {
        // The choice uses the state read here, before the launch, not the state when the coroutine
        // runs.
        val playing = playerState.value.playing
        scope.launch {
            if (playing) source.pause() else source.play()
        }
    }

    /** The full player shows (true) or the mini player (false). */
    fun setFullscreen(fullscreen: Boolean) {
        playerState.value = playerState.value.copy(sticky = fullscreen)
    }

    fun toggleRating() {
        val track = playerState.value.track ?: return
        // Any positive rating toggles to 0; zero or a negative rating toggles to 1.
        val nextRating = if (track.myRating > 0f) 0 else 1
        scope.launch {
            source.updateRating(track, nextRating)
        }
    }

    private companion object {
        fun getPlaybackDurationMs(state: PlayerUiState): Long {
            // Example: durationSec 0 with displayDuration 180 gives 180 000 ms. durationSec wins
            // when both are set, and 0 means unknown.
            val durationMs = state.durationSec.takeIf { it > 0 }?.times(1000L) ?: 0L
            val trackDurationMs = state.track?.displayDuration?.takeIf { it > 0 }?.times(1000L) ?: 0L
            return when {
                durationMs > 0L -> durationMs
                trackDurationMs > 0L -> trackDurationMs
                else -> 0L
            }
        }
    }

    /** The current progress for the seek steps of [PlaybackSeekContinuation]. */
    suspend fun currentProgress(): PlaybackProgress = fetchProgress()

    /** The player's position and duration read afresh (the seek buttons step 10 s from it). */
    suspend fun getProgress(): PlaybackProgress = fetchProgress()

    fun getDataSourceB() = dataSourceB

    /** The playback progress as a state (the settings screen's mini player reads it), initially empty. */
    val progressState: StateFlow<PlaybackProgress> = dataSourceB.stateIn(scope, SharingStarted.Eagerly, PlaybackProgress.initial(""))

    /**
     * The comments' first page tells the player the track's comment count and whether the viewer has
     * commented; only the current track takes them.
     */
    fun launchSearch(trackId: String, totalCount: Int, viewerHasCommented: Boolean) {
        playerState.update { state ->
            val track = state.track
            if (track == null || track.id != trackId) {
                state
            } else {
                state.copy(track = track.copy(comments = totalCount, myCommented = viewerHasCommented))
            }
        }
    }

    /**
     * Plays the station [item] of the radio list [items] (the radio screen's play button): the player goes to radio
     * mode on it and the radio controller starts its stream; the station the player already plays or loads stops
     * instead.
     */
    fun toggleItem(items: List<ItemState>, item: ItemState) {
        val state = playerState.value
        if (state.mode == PlayerMode.RADIO && state.pendingItemId == item.id &&
            (state.itemStatus == ItemStatus.PLAYING || state.itemStatus == ItemStatus.BUFFERING)
        ) {
            audioController.stopPlayback()
            playerState.update { it.copy(playing = false, paused = false, itemStatus = ItemStatus.IDLE) }
            return
        }
        // indexOfFirst yields -1 when item isn't in items, and skipTracks then finds the station
        // by its pending id.
        setCurrentItem(item, items, items.indexOfFirst { it.id == item.id })
        audioController.playItem(items, item)
    }

    /** Pauses the player (MainActivity's stop for a listener without background playback: PlayerManagerCoroutine). */
    suspend fun pausePlayback() = source.pause()

    /** Plays the current track on where it was paused (the home screen's play button). */
    suspend fun resumePlayback() = source.play()
}
