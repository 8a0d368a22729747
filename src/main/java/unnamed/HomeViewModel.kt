package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dj.android.data.model.Track
import ru.dj.android.R

internal class HomeViewModel(
    private val apiSource: AppRepository,
    private val playerManager: PlayerManager,
    private val positionRepository: PlaybackPositionRepository,
    private val offlineRepository: OfflineRepository,
    private val context: Context
) : ViewModel() {

    private val isLoadingFlow = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = isLoadingFlow.asStateFlow()

    private val isRefreshingFlow = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = isRefreshingFlow.asStateFlow()

    private val isErrorFlow = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = isErrorFlow.asStateFlow()

    private val itemsFlow = MutableStateFlow<List<Track>>(emptyList())
    val items: MutableStateFlow<List<Track>> = itemsFlow

    private val errorFlow = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorFlow.asStateFlow()

    init {
        // Created but never stored
        MutableStateFlow<Any?>(null)
    }

    private val showEmptyFlow = MutableStateFlow(false)

    private val queueState = playerManager.observePlayerState()
    private val playerStatus = playerManager.observeHighQualityState()
    private val playerProgress = playerManager.getDataSourceB()
    private val offlineItems = offlineRepository.stateFlow

    private val premiumFlow = (apiSource as DjRepository).premiumFlow
    // Declared before init: the first load runs at once on the main thread and sets them.
    val hasData = MutableStateFlow(false)
    val initialLoaded = MutableStateFlow(false)

    private val cache = LinkedHashMap<Any?, Any?>()
    private val pending = LinkedHashMap<Any?, Any?>()
    private val seen = LinkedHashMap<Any?, Any?>()
    private var loadJob: Job? = null
    private var initialized = true
    private var refreshJob: Job? = null
    private var retrying = false
    private var lastQuery: String? = null
    private var progress: Float = 0f

    /**
     * The first load starts as soon as the view model is built, as a non-refresh load.
     */
    init {
        load(false)
        (apiSource as DjRepository).userSession.refresh()
    }

    suspend fun loadRange(start: Int, end: Int, items: List<*>) {
        // The flag is set before the work and reset in finally, so it is cleared even when the
        // load throws or is cancelled.
        retrying = true
        val client = ClientFactory.instance.create(context)
        try {
            withContext(Dispatchers.IO, RangeLoadLambda(start, end, items, this, client))
        } finally {
            retrying = false
        }
    }

    fun load(refresh: Boolean) {
        val isLoading = isLoadingFlow.value
        // While a load runs or an error is shown no new load starts; a refresh request only clears
        // the error flag, so the next call can load.
        if (isLoading || isErrorFlow.value) {
            if (refresh) {
                val state: MutableStateFlow<Boolean> = isErrorFlow
                state.value = false
            }
        } else {
            viewModelScope.launch(block = HomeLoadLambda(this, refresh))
        }
    }

    suspend fun syncList(items: List<*>) {
        withContext(Dispatchers.IO, ListTaskLambda(items, this, 7))
    }

    suspend fun loadPage(items: List<*>) {
        // At most the first 50 items are sent in one batch; shorter lists are sent whole.
        val page = items.take(50)
        val client = ClientFactory.instance.create(context)
        retrying = true
        try {
            withContext(Dispatchers.IO, BatchLoadLambda(page, client, this))
        } finally {
            retrying = false
        }
    }

    fun errorMessage(e: Throwable, resId: Int): String {
        // UnknownHostException is itself an IOException, so any I/O failure maps to the same fixed
        // message.
        if (e is UnknownHostException || e is IOException) {
            val res = context
            val message = res.getString(R.string.error_connection)
            return message
        }

        val msg = e.message
        // A null or blank exception message falls back to the caller's resource id.
        if (msg == null) {
            val res = context
            val fallback = res.getString(resId)
            return fallback
        }

        val blank = msg.isBlank()
        return if (blank) context.getString(resId) else msg
    }

    // The load (ViewModelLoadSuspendLambda.kt) reads the view model's state under these names.
    val repository: AppRepository get() = apiSource
    val refreshing: MutableStateFlow<Boolean> get() = isRefreshingFlow
    val initialLoading: MutableStateFlow<Boolean> get() = isLoadingFlow
    val errorMessage: MutableStateFlow<String?> get() = errorFlow
    val trackCache: LinkedHashMap<Any?, Any?> get() = cache
    val detailCache: LinkedHashMap<Any?, Any?> get() = pending
    val extraCache: LinkedHashMap<Any?, Any?> get() = seen
    val backgroundJob: Job? get() = loadJob
    var backgroundJobActive: Boolean
        get() = retrying
        set(value) { retrying = value }
    val positions: PlaybackPositionRepository get() = positionRepository

    fun errorText(e: Throwable, resId: Int): String = errorMessage(e, resId)

    /** Loads the start positions of the first page of loaded tracks. */
    suspend fun processTracks(tracks: List<Track>) = loadPage(tracks)

    /** Sends the local positions of the loaded tracks to the server. */
    suspend fun prepareTracks(tracks: List<Track>) = syncList(tracks)

    /** The player bar's quality switch (ReceiverActionLambda kinds 14 and 15). */
    fun toggleAudioQuality() = playerManager.toggleHighQuality()

    // The player bar under the list (PlayerScreenContent hands these to PlayerContentKt.PlayerContent through
    // PlayerActionInvoker and ViewModelValueAction, in the order ItemListViewModel's radio screen hands its own).

    /** The player's state, as the screen collects it. */
    @JvmField val playerState = queueState

    /** The player's high-quality flag, its progress and the offline state (the bar's download mark). */
    val highQualityAudio get() = playerStatus
    val playbackProgress get() = playerProgress
    val offlineState get() = offlineItems

    /** The ids of the saved tracks (the bar's track list marks them). */
    val savedTrackIds = offlineItems.map { it.savedTrackIds }
        .stateIn(viewModelScope, SharingStarted.Eagerly, offlineItems.value.savedTrackIds)

    /** Pull-to-refresh (PlayerActionInvoker kind 6): false from a pull until its load (HomeTask kind 1) is done. */
    @JvmField var refreshAllowed = true
    @JvmField var refreshTask: Job? = null

    /** Shows the pull's refresh indicator at once, before the load sets it. */
    fun setPending(pending: Boolean) {
        isRefreshingFlow.value = pending
    }

    /** A tap on a track of the list: plays it within the latest tracks. */
    fun playTrack(track: Track) = playerManager.handleSourceRequest(PlayTrackCommand(track, itemsFlow.value, PlaylistType.NONE))

    /** The bar's play button: pauses the playing track, or plays the current one on. */
    fun togglePlayerPlayPause() {
        val state = queueState.value
        viewModelScope.launch {
            if (state.playing) playerManager.pausePlayback() else if (state.track != null) playerManager.resumePlayback()
        }
    }

    fun nextPlayerItem() = skipQueue(1)

    fun previousPlayerItem() = skipQueue(-1)

    /** Moves within the player's queue; nothing past either end. */
    private fun skipQueue(delta: Int) {
        val state = queueState.value
        val index = state.queueIndex + delta
        if (index in state.queue.indices) playerManager.selectIndex(index)
    }

    fun showFullPlayer() = queueState.update { it.copy(sticky = true) }

    fun showMiniPlayer() = queueState.update { it.copy(sticky = false) }

    /** Steps 10 s on (HomeTask kind 3), not past the end when the duration is known. */
    suspend fun seekForward() {
        val progress = playerManager.getProgress()
        val target = progress.positionMs + 10000L
        playerManager.seekTo(if (progress.durationMs > 0L) minOf(target, progress.durationMs) else target)
    }

    /** Steps 10 s back (HomeTask kind 2), not before the start. */
    suspend fun seekBackward() = playerManager.seekTo(maxOf(0L, playerManager.getProgress().positionMs - 10000L))

    fun seekToProgress(fraction: Float) = playerManager.seekToFraction(fraction)

    fun pauseForScrub() = playerManager.onPause()

    fun resumeAfterScrub() = playerManager.resumeIfPaused()

    fun pauseForSwipe() = playerManager.onPause()

    fun resumeAfterSwipe() = playerManager.resumeIfPaused()

    fun updateDisplayProgress(value: Float) = playerManager.setVolume(value)

    fun toggleCurrentTrackLike() = playerManager.toggleRating()

    /** The bar's download mark: saves the current track offline, or takes it back (behind the offline feature). */
    fun toggleTrackOffline(track: Track) = offlineRepository.toggleTrack(track)

    /** Plays the queue's track at [index] (the bar's track list). */
    fun seekToTrack(index: Int) = playerManager.selectIndex(index)
}
