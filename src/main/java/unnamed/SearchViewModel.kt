/*
 * Drives a music search screen: it restores the last query and the selected style and type ids
 * from preferences, then runs searches whose outcome goes into one MutableStateFlow that the UI
 * reads through searchState. startSearch cancels any running search and launches search after an
 * optional delay. search works out the type ids, reuses or fills a single cached result, filters
 * the tracks locally and publishes the first five. The companion's helpers combine the selected
 * and filter id sets, and a clicked track in state is handed to the player.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dj.android.data.model.MusicStyle
import ru.dj.android.data.model.SearchMusicResult
import ru.dj.android.data.model.Track
import ru.dj.android.R

class SearchViewModel internal constructor(
    val repo: AppRepository,
    val prefs: SessionPrefs,
    internal val player: PlayerManager,
    val playbackRepo: PlaybackPositionRepository,
    val appRepo: OfflineRepository,
    val context: Context
) : ViewModel() {

    /**
     * The state starts empty and idle; init then overwrites the query and id sets with the values
     * read from preferences.
     */
    val _state = MutableStateFlow(SearchState(
        "",
        emptyList(),
        0,
        emptyList(),
        emptyList(),
        emptySet(),
        emptySet(),
        emptySet(),
        emptySet(),
        emptySet(),
        emptySet(),
        emptyList(),
        emptyList(),
        false,
        false,
        false,
        false,
        false,
        false,
        null
    ))
    val searchState: StateFlow<SearchState> = _state.asStateFlow()
    val selectedStyles = player.observePlayerState()
    val positionA = player.getDataSourceB()
    val selectedTypes = player.observeHighQualityState()
    /**
     * Feeds savedTrackIds below, whose stateIn is seeded with this flow's current value, so it
     * holds the saved ids before any emission arrives.
     */
    val dataSourceA = appRepo.stateFlow
    /** The ids of the tracks saved offline, as the player bar marks them. */
    val savedTrackIds = dataSourceA.map { it.savedTrackIds }.stateIn(viewModelScope, SharingStarted.Eagerly, dataSourceA.value.savedTrackIds)
    /**
     * repo must be a DjRepository, here and in the later casts, or the cast throws.
     */
    val apiState = (repo as DjRepository).premiumFlow
    var searchJob: Job? = null
    var pageSize: Int = 6
    var pageNumber: Int = 10
    /**
     * cachedResult holds a single search, keyed by query, style ids and selected type ids; results
     * holds the full filtered list, of which state shows five.
     */
    var cachedResult: CachedSearch? = null
    var results: List<Track>? = null

    init {
        val keywords = prefs.preferences().getString("last_search_keywords", "") ?: ""
        val styleIds = SessionPrefs.readIdSet(prefs.preferences(), "last_search_style_ids")
        val typeIds = SessionPrefs.readIdSet(prefs.preferences(), "last_search_type_ids")
        _state.value = _state.value.copy(
            query = keywords,
            styleIds = styleIds,
            typeIds = typeIds,
            selectedStyleIds = styleIds,
            selectedTypeIds = typeIds
        )
        // Collects the premium flow for the lifetime of viewModelScope without using its values.
        viewModelScope.launch {
            apiState.collect { }
        }
        (repo as DjRepository).userSession.refresh()
        // A saved query of one or two characters is not searched on start.
        if (keywords.length > 2 || keywords.isEmpty()) {
            startSearch()
        }
    }

    /**
     * Each call cancels the previous job, so only the latest search writes state. seq is the delay
     * in milliseconds, and the query is read after that delay, so changes made during it are
     * searched.
     */
    public fun startSearch(seq: Long = 0L, showLoading: Boolean = true) {
        val loadingState = this@SearchViewModel.searchJob;
        run {
            loadingState?.cancel()
            this@SearchViewModel.pageSize = 6
            this@SearchViewModel.pageNumber = 10
            if (showLoading) {
                // With showLoading set, the loading flag is raised before searching.
                _state.value = _state.value.copy(loading = true)
            }
        }
        this@SearchViewModel.searchJob = viewModelScope.launch {
            delay(seq)
            val current = _state.value
            search(current, current.query)
        }
    }

    // Loads the first page, then further pages until the total is reached or a page brings no new tracks.
    public suspend fun fetchAllTracks(
        query: String,
        styleIds: List<Long>,
        typeIds: List<Long>,
        knownTotal: Int?
    ): Result<SearchMusicResult> {
        val api = repo as DjRepository
        var limit = 5
        // Example: a knownTotal of 40 asks for 40 tracks at offset 0; null, or any total of 5 or
        // less, asks for 5.
        if (knownTotal != null && knownTotal > 5) {
            limit = knownTotal
        }
        val first = api.searchMusic(query, styleIds, typeIds, 0, limit)
        first.exceptionOrNull()?.let { return Result.failure(it) }
        val result = first.getOrThrow()
        val total = result.total
        val tracks = result.tracks.toMutableList()
        while (tracks.size < total) {
            // Later pages start at the number of tracks loaded and ask for at most 100: with a
            // total of 250 and 40 loaded, the next call asks for offset 40 and count 100.
            val page = api.searchMusic(query, styleIds, typeIds, tracks.size, Math.min(100, total - tracks.size))
            // Any failing page fails the whole fetch, and the tracks loaded so far are dropped.
            page.exceptionOrNull()?.let { return Result.failure(it) }
            // Tracks whose id is already loaded are dropped, and a page with nothing new ends the
            // loop, so repeated pages do not keep it running.
            val fresh = page.getOrThrow().tracks.filter { track -> tracks.none { it.id == track.id } }
            if (fresh.isEmpty()) {
                break
            }
            tracks.addAll(fresh)
        }
        // The total returned is the first page's total, and the track list can hold fewer tracks
        // than that when the loop broke early.
        return Result.success(result.copy(tracks = tracks, total = total))
    }

    public suspend fun search(state: SearchState, query: String) {
        val typeIds = effectiveTypeIds(state)
        val styleIds = state.styleIds
        // When the selected and filter types share none, an empty result is published without
        // calling the API.
        if (typeIds == null) {
            results = emptyList()
            _state.value = _state.value.copy(
                tracks = emptyList(),
                totalCount = 0,
                loading = false,
                empty = true,
                errorMessage = null
            )
            return
        }
        // The key uses the selected typeIds rather than the effective ones, so a type-refined
        // search has the same key as the unrefined one.
        val key = SearchKey(query, styleIds, state.typeIds)
        val complete = cachedResult?.takeIf { it.key == key && it.complete }
        // A complete cached entry with the same key is returned without any request; an incomplete
        // one only supplies its total as the first page size.
        val fetched = if (complete != null) {
            Result.success(SearchMusicResult(complete.tracks, complete.total, complete.styles, complete.types))
        } else {
            val knownTotal = cachedResult?.takeIf { it.key == key }?.total
            fetchAllTracks(query, styleIds.toList(), typeIds, knownTotal)
        }
        if (fetched.isSuccess) {
            val result = fetched.getOrThrow()
            // Only searches without a type refinement are cached.
            if (typeIds == state.typeIds.toList()) {
                // complete turns true once the tracks reach the reported total, which lets a later
                // search with this key skip fetching.
                cachedResult = CachedSearch(key, result.tracks, result.total, result.styles, result.types,
                    result.tracks.size >= result.total)
            }
            // The style and type filters are applied again locally; a track with null styles
            // counts as having none, so it is dropped whenever a style filter is set.
            val filtered = result.tracks.filter { track ->
                val styleMatches = state.filterStyleIds.isEmpty() ||
                    (track.styles ?: emptyList<MusicStyle>()).any { state.filterStyleIds.contains(it.id) }
                val typeMatches = state.filterTypeIds.isEmpty() || state.filterTypeIds.contains(track.type)
                styleMatches && typeMatches
            }
            results = filtered
            val current = _state.value
            val cached = cachedResult?.takeIf { it.key == key }
            // Only five tracks go into state while totalCount counts every filtered one; styles
            // and types come from the cache only when its key matches, otherwise the previous ones
            // stay.
            _state.value = current.copy(
                tracks = filtered.take(5),
                totalCount = filtered.size,
                styles = cached?.styles ?: _state.value.styles,
                types = cached?.types ?: _state.value.types,
                loading = false,
                empty = filtered.isEmpty(),
                errorMessage = null
            )
            return
        }
        // Any fetch failure clears the tracks and shows the search_failed string resource.
        _state.value = _state.value.copy(
            tracks = emptyList(),
            totalCount = 0,
            loading = false,
            empty = true,
            errorMessage = context.getString(R.string.search_failed)
        )
    }

    /**
     * Only the tracks held in state, at most five, can be found; an unknown id does nothing, and
     * those same tracks become the play queue.
     */
    public fun onTrackClicked(trackId: String) {
        val triggers = _state.value
        val track = triggers.tracks.find { it.id == trackId }
        if (track == null) {
            return
        }
        val matching = track
        player.handleSourceRequest(
            PlayTrackCommand(matching, triggers.tracks, PlaylistType.NONE)
        )
    }

    companion object {
        @JvmStatic
        fun effectiveStyleIds(state: SearchState): List<Long> {
            val filter = state.filterStyleIds
            val selected = state.styleIds
            // When both sets are filled the selected ids are used and the filter is ignored;
            // otherwise whichever set is non-empty is returned.
            if (selected.isNotEmpty() && filter.isNotEmpty()) {
                return selected.toList()
            }
            if (filter.isNotEmpty()) {
                return filter.toList()
            }
            return selected.toList()
        }

        // With both sets filled only the common types are searched; null when they share none.
        @JvmStatic
        fun effectiveTypeIds(state: SearchState): List<Long>? {
            val filter = state.filterTypeIds
            val selected = state.typeIds
            // Example: selected {1, 2} and filter {2, 3} give [2]; selected {1, 2} with filter {3}
            // gives null, and search then shows an empty result.
            if (filter.isNotEmpty() && selected.isNotEmpty()) {
                val common = selected.toMutableSet()
                common.retainAll(filter)
                if (common.isEmpty()) {
                    return null
                }
                return common.toList()
            }
            if (filter.isNotEmpty()) {
                return filter.toList()
            }
            return selected.toList()
        }

        /**
         * Returns a new set with id removed if it was present or added if it was absent; the set
         * passed in is not changed.
         */
        @JvmStatic
        fun toggle(set: Set<Long>, id: Long): Set<Long> {
            if (set.contains(id)) {
                return set - id
            }
            return set + id
        }
    }

}
