package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItemListViewModel(
    private val _stationManagement: RadioRepository,
    private val manager: PlayerManager,
    storage: OfflineRepository,
    _stationStreaming: DjRepository,
) : ViewModel() {
    private val _playbackState = MutableStateFlow(PlaybackState())
    val uiState = _playbackState.asStateFlow()
    val _api = manager.api
    val log = _stationStreaming.log
    val _items = manager.items
    var refreshJob: Job? = null
    var selectJob: Job? = null
    var updatesJob: Job? = null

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
                items = item.id,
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
                manager.setItem(item)

                _playbackState.update {
                    withItem(it, item.copy(start = item.start, end = item.end, status = item.status))
                }
            }
        }
    }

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
