package unnamed

import ru.dj.android.data.model.Track

/**
 * The search screen's state ([SearchViewModel2]): the query, the shown tracks and the count of all matches, the styles
 * and types the result offers, the searched (styleIds/typeIds), selected and filter ids, and the load flags.
 */
data class SearchState(
    val query: String,
    val tracks: List<Track>,
    val totalCount: Int,
    val styles: List<Long>,
    val types: List<Long>,
    val styleIds: Set<Long>,
    val typeIds: Set<Long>,
    val selectedStyleIds: Set<Long>,
    val selectedTypeIds: Set<Long>,
    val filterStyleIds: Set<Long>,
    val filterTypeIds: Set<Long>,
    val styleAliases: List<Any?>,
    val styleNames: List<Any?>,
    val loading: Boolean,
    val empty: Boolean,
    val loadingMore: Boolean,
    val endReached: Boolean,
    val busy: Boolean,
    val globalFilterActive: Boolean,
    val errorMessage: String?,
)

/** What a search asked for: a cached result is reused only for the same key. */
data class SearchKey(val query: String, val styleIds: Set<Long>, val typeIds: Set<Long>)

/** The last search's result; [complete] when it holds every track of [total]. */
data class CachedSearch(
    val key: SearchKey,
    val tracks: List<Track>,
    val total: Int,
    val styles: List<Long>,
    val types: List<Long>,
    val complete: Boolean,
)
