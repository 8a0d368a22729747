package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dj.android.data.radio.RadioStation
import unnamed.SettingsItemState as PlaybackState

internal class ItemListViewModel(
    private val _stationManagement: RadioRepository,
    private val manager: PlayerManager,
    storage: OfflineRepository,
    _stationStreaming: DjRepository,
) : ViewModel() {
    private val _playbackState = MutableStateFlow(PlaybackState())
    val uiState = _playbackState.asStateFlow()
    val _api = manager.observePlayerState()
    val log = _stationStreaming.premiumFlow
    val _items = manager.observeHighQualityState()
    var refreshJob: Job? = null
    var selectJob: Job? = null
    var updatesJob: Job? = null

    @JvmOverloads
    fun refresh(forceRefresh: Boolean = false, onlyLikeSync: Boolean = false) {
        // Cancelling first means only the latest refresh request keeps running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { reload(forceRefresh, onlyLikeSync) }
    }

    fun selectItem(item: QueryEvent) {
        selectJob?.cancel()
        // The detail is reset with empty lists and loading set before the new load starts, so
        // stale detail never shows.
        _playbackState.update {
            it.copy(
                selectedId = item.id,
                detail = ItemDetail(item, emptyList(), emptyList()),
                tab = DetailTab.SCHEDULE,
                error = null,
                isLoading = true
            )
        }
        selectJob = viewModelScope.launch {
            loadDetail(item)
        }
    }

    // Reloads every item by id and merges the fresh copies into the state.
    suspend fun loadItems(items: List<QueryEvent>) {
        // Items load one after another; an item whose load fails is skipped without touching
        // state.
        for (entry in items) {
            val item = _stationManagement
                .loadStation(entry.id)
                .getOrNull()

            if (item != null) {
                manager.replaceQueueItem(item)

                _playbackState.update {
                    withItem(it, item)
                }
            }
        }
    }

    /** The load of every found station in detail that follows a search (at most one at a time). */
    var syncJob: Job? = null

    /**
     * Searches the stations by the chosen styles, countries and text. [showLoading] shows the loader; otherwise a
     * reload over stations already shown (or [refreshing]) shows the refresh indicator. The styles to filter by are
     * read off the found stations while nothing is filtered yet. On failure the stations shown stay and the error
     * is set.
     */
    suspend fun reload(showLoading: Boolean, refreshing: Boolean) {
        // The filters are read once, so the search and the styles check use the values from before the load.
        val filters = _playbackState.value
        _playbackState.update {
            it.copy(isLoading = showLoading, isRefreshing = refreshing || !showLoading && it.items.isNotEmpty())
        }
        val items = _stationManagement.searchStations(
            filters.selectedLabels.mapTo(LinkedHashSet()) { it.toString() },
            filters.selectedPrimaryLabels.mapTo(LinkedHashSet()) { it.toString() },
            filters.query
        ).getOrNull()
        if (items == null) {
            _playbackState.update { it.copy(isLoading = false, isRefreshing = false, error = ItemListError.LOAD) }
            return
        }
        // The station on the player takes its fresh copy.
        val playingId = _api.value.pendingItemId
        items.firstOrNull { playingId != null && it.id == playingId }?.let { manager.replaceQueueItem(it) }
        val rebuildLabels = _playbackState.value.labels.isEmpty() && filters.selectedLabels.isEmpty() &&
            filters.selectedPrimaryLabels.isEmpty() && filters.query.isBlank()
        _playbackState.update { previous ->
            val labels = if (rebuildLabels) {
                items.flatMap { it.tags }
                    .filter { it.id > 0 && it.title.isNotBlank() }
                    .distinctBy { it.id }
                    .sortedBy { it.title.lowercase() }
            } else {
                previous.labels
            }
            previous.copy(items = items, labels = labels, isLoading = false, isRefreshing = false, error = null)
        }
        syncJob?.cancel()
        if (items.isEmpty()) return
        syncJob = viewModelScope.launch { loadItems(items) }
    }

    /**
     * Loads the opened station with its schedule. The player's copy is updated before the state; on failure the
     * detail shown stays and the status says the load failed.
     */
    suspend fun loadDetail(item: QueryEvent) {
        _stationManagement.requestStation(item.id)
            .onSuccess { details ->
                val loaded = details.data
                manager.replaceQueueItem(loaded)
                _playbackState.update {
                    withItem(it, loaded).copy(
                        selectedId = loaded.id,
                        detail = ItemDetail(loaded, loaded.schedule, listOfNotNull(loaded.trackRadio)),
                        isLoading = false,
                        status = null
                    )
                }
            }.onFailure {
                _playbackState.update { it.copy(isLoading = false, status = StreamStatus.LOAD) }
            }
    }

    /** The station the player holds goes into the list and the open card as it changes. */
    suspend fun observeUpdates() {
        _api.collect { player ->
            _playbackState.update { it.copy(playingId = player.pendingItemId, playingStatus = player.itemStatus) }
            val item = player.currentItem ?: return@collect
            _playbackState.update { withItem(it, item) }
        }
    }

    /** [state] with [item] in place of the station of its id, in the list and the open card. */
    fun withItem(state: PlaybackState, item: RadioStation) = state.copy(
        items = state.items.map { if (it.id == item.id) item else it },
        detail = state.detail?.let { if (it.station.id == item.id) it.copy(station = item) else it }
    )

    /** Plays the station (or stops it when it plays already); a station without a stream only says so. */
    fun toggleStationPlayback(station: RadioStation) {
        if (station.streamUrl.isBlank()) {
            _playbackState.update { it.copy(status = StreamStatus.NO_STREAM) }
            return
        }
        manager.toggleItem(_playbackState.value.items, station)
    }

    fun openStationDetail(station: RadioStation) = selectItem(station)

    fun closeStationDetail() {
        selectJob?.cancel()
        _playbackState.update { it.copy(selectedId = null, detail = null, status = null, isLoading = false) }
    }

    fun setDetailTab(tab: DetailTab) = _playbackState.update { it.copy(tab = tab) }

    /** Stores the search text; submitSearch searches with it. */
    fun setSearchQuery(query: String) = _playbackState.update { it.copy(query = query) }

    fun submitSearch() = refresh()

    fun retry() = refresh(forceRefresh = true)

    fun toggleFiltersExpanded() = _playbackState.update { it.copy(filtersExpanded = !it.filtersExpanded) }

    /** Adds the style to the filter or takes it out (null clears the filter), then searches again. */
    fun toggleStyle(id: Int?) {
        _playbackState.update {
            it.copy(selectedLabels = if (id == null) emptySet() else if (id in it.selectedLabels) it.selectedLabels - id else it.selectedLabels + id)
        }
        refresh()
    }

    /** The same for the countries. */
    fun toggleCountry(id: Int?) {
        _playbackState.update {
            it.copy(selectedPrimaryLabels = if (id == null) emptySet() else if (id in it.selectedPrimaryLabels) it.selectedPrimaryLabels - id else it.selectedPrimaryLabels + id)
        }
        refresh()
    }

    fun toggleAudioQuality() = manager.toggleHighQuality()

    fun seekToProgress(fraction: Float) = manager.seekToFraction(fraction)

    fun updateDisplayProgress(value: Float) = manager.setVolume(value)

    /** Plays the queue's track at [index] (the player bar's track list; ReceiverDispatcher kind 5). */
    fun seekToTrack(index: Int) = manager.selectIndex(index)

    /** The player state as the radio screen collects it (RadioScreenKt.RadioScreen's second flow). */
    val listState = _api

    /** The player's high-quality flag (the screen's quality switch). */
    val highQualityAudio = _items

    /** The offline state the main layout around the radio screen shows. */
    val playbackState = storage.stateFlow

    /** The ids of the saved tracks (the player's track list marks them). */
    val filterState = storage.stateFlow.map { it.savedTrackIds }
        .stateIn(viewModelScope, SharingStarted.Eagerly, storage.stateFlow.value.savedTrackIds)

    /** The player bar's play button: stops the station on the player, or plays it again. */
    fun togglePlayerPlayPause() {
        val player = _api.value
        player.currentItem?.let { manager.toggleItem(player.items, it) }
    }

    fun nextPlayerItem() {
        viewModelScope.launch { manager.skipTracks(1) }
    }

    fun previousPlayerItem() {
        viewModelScope.launch { manager.skipTracks(-1) }
    }

    fun showFullPlayer() = _api.update { it.copy(sticky = true) }

    fun showMiniPlayer() = _api.update { it.copy(sticky = false) }

    /** Steps 10 s on, not past the end when the duration is known. */
    fun seekForward() {
        viewModelScope.launch {
            val progress = manager.getProgress()
            val target = progress.positionMs + 10000L
            manager.seekTo(if (progress.durationMs > 0L) minOf(target, progress.durationMs) else target)
        }
    }

    /** Steps 10 s back, not before the start. */
    fun seekBackward() {
        viewModelScope.launch {
            manager.seekTo(maxOf(0L, manager.getProgress().positionMs - 10000L))
        }
    }

    fun pauseForScrub() = manager.onPause()

    fun resumeAfterScrub() = manager.resumeIfPaused()

    fun pauseForSwipe() = manager.onPause()

    fun resumeAfterSwipe() = manager.resumeIfPaused()

    fun toggleCurrentTrackLike() = manager.toggleRating()

    /**
     * The refresh job is not cancelled here; viewModelScope cancels all its children anyway.
     */
    override fun onCleared() {
        updatesJob?.cancel()
        selectJob?.cancel()
    }

    /**
     * Observation starts before the first forced refresh, so updates from that refresh are seen.
     */
    init {
        viewModelScope.launch {
            observeUpdates()
        }
        refresh(forceRefresh = true)
    }
}
