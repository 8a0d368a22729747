/*
 * Loads one page of tracks for the view model's current filters and appends it to the shown
 * results. run marks loading, stops early when genreIds gives null, and otherwise searches with
 * this action's offset and limit. On success it merges and dedupes the tracks and advances the
 * owner's paging; on failure it sets an error message from resources.
 */
package unnamed

import ru.dj.android.data.model.SearchMusicResult
import ru.dj.android.data.model.Track

class SearchTracksAction(private val owner: SearchViewModel, private val offset: Int, private val limit: Int) {

    suspend fun run() {
        val state = owner.filterFlow
        val value = state.value
        // Query and filters are read from the snapshot taken before loading was set.
        state.value = value.copy(isLoading = true, errorMessage = null)

        val genres = SearchViewModel.genreIds(value)
        if (genres == null) {
            state.value = state.value.copy(isLoading = false)
            return
        }

        val result = (owner.repository as SearchRepositoryImpl).searchTracks(
            value.query,
            SearchViewModel.artistIds(value),
            genres,
            offset,
            limit
        )

        if (result.exceptionOrNull() == null) {
            val fetched: SearchMusicResult = result.getOrThrow()
            val current = state.value
            val merged: List<Track> = state.value.tracks + fetched.tracks
            // distinctBy keeps the first track with each id, so earlier results win over repeated
            // ones from the new page.
            val uniqueTracks = merged.distinctBy { it.id }

            state.value = current.copy(
                tracks = uniqueTracks,
                total = if (fetched.total > 0) fetched.total else state.value.total,
                isLoading = false,
                errorMessage = null
            )

            // The offset grows by the old page size, then every later page uses 30.
            owner.offset += owner.pageSize
            owner.pageSize = 30
            return
        }

        state.value = state.value.copy(
            isLoading = false,
            errorMessage = owner.appContext.getString(2131886360)
        )
    }
}
