/*
 * Holds the search screen's immutable state, together with the key and cached result used to reuse
 * a search. Updates go through copy, either Kotlin's generated one or the static copy, which
 * rebuilds a state field by field from a bitmask. CachedSearch pairs a result with the SearchKey
 * it answered, so a lookup compares the query and both id sets.
 */
package unnamed

import ru.dj.android.data.model.Track

/**
 * The search screen's state ([SearchViewModel]): the query, the shown tracks and the count of all matches, the styles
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
) {
    /**
     * The companion holds only the static copy, for callers that pass all twenty values plus a
     * mask.
     */
    companion object {
        /** The copy with Kotlin's default mask as the decompiled Java callers pass it: a set bit keeps that field. */
        @JvmStatic
        fun copy(
            state: SearchState, query: String?, tracks: List<Track>?, totalCount: Int, styles: List<Long>?,
            types: List<Long>?, styleIds: Set<Long>?, typeIds: Set<Long>?, selectedStyleIds: Set<Long>?,
            selectedTypeIds: Set<Long>?, filterStyleIds: Set<Long>?, filterTypeIds: Set<Long>?, styleAliases: List<Any?>?,
            styleNames: List<Any?>?, loading: Boolean, empty: Boolean, loadingMore: Boolean, endReached: Boolean,
            busy: Boolean, globalFilterActive: Boolean, errorMessage: String?, mask: Int,
        ): SearchState {
            // Bit n stands for the nth constructor parameter in order, from 0 for query to 19 for
            // errorMessage. Example: mask 0xDFFFF, which is all twenty bits except bit 17, keeps
            // every field except busy, and busy is taken from its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A cleared bit on a reference field needs a non-null argument, because !! throws
            // NullPointerException on null; the primitive fields and errorMessage take whatever is
            // passed.
            return SearchState(
                if (keep(0)) state.query else query!!,
                if (keep(1)) state.tracks else tracks!!,
                if (keep(2)) state.totalCount else totalCount,
                if (keep(3)) state.styles else styles!!,
                if (keep(4)) state.types else types!!,
                if (keep(5)) state.styleIds else styleIds!!,
                if (keep(6)) state.typeIds else typeIds!!,
                if (keep(7)) state.selectedStyleIds else selectedStyleIds!!,
                if (keep(8)) state.selectedTypeIds else selectedTypeIds!!,
                if (keep(9)) state.filterStyleIds else filterStyleIds!!,
                if (keep(10)) state.filterTypeIds else filterTypeIds!!,
                if (keep(11)) state.styleAliases else styleAliases!!,
                if (keep(12)) state.styleNames else styleNames!!,
                if (keep(13)) state.loading else loading,
                if (keep(14)) state.empty else empty,
                if (keep(15)) state.loadingMore else loadingMore,
                if (keep(16)) state.endReached else endReached,
                if (keep(17)) state.busy else busy,
                if (keep(18)) state.globalFilterActive else globalFilterActive,
                if (keep(19)) state.errorMessage else errorMessage,
            )
        }
    }
}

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
