package unnamed

import androidx.lifecycle.ViewModel
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SearchViewModel(
    private val searchRepository: ArtistRepository,
    private val radioRepository: PlayerManager
) : ViewModel() {
    private val _state = MutableStateFlow(TrackCommentsState())
    val state: StateFlow<TrackCommentsState> = _state.asStateFlow()

    var searchJob: Job? = null

    /**
     * Searches may overlap, so each result is checked against the query current when it arrives.
     */
    suspend fun search(q: String) {
        searchRepository
            .searchAll(q, null)
            .onSuccess { response ->
                // Results for a query that is no longer current are ignored
                if (_state.value.query == q) {
                    // Items are reset to an empty list and page to 0, so results from any earlier
                    // query are dropped before paging restarts.
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            items = ArrayList(),
                            nextCursor = response.nextCursor,
                            totalCount = response.totalCount,
                            pageCount = response.rootCount,
                            hasMore = response.isCanCommentRoot,
                            isComplete = response.isViewerHasCommented,
                            page = 0,
                            error = null
                        )
                    }

                    // Runs only for the current query, after the state holds the new totals.
                    launchSearch(q, response.isViewerHasCommented, response.totalCount)
                }
            }.onFailure { throwable ->
                if (_state.value.query == q) {
                    // Earlier items and paging fields are left untouched on failure; a null
                    // message becomes an empty string.
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            error = throwable.message ?: ""
                        )
                    }
                }
            }
    }

    fun launchSearch(query: String, isComplete: Boolean, totalCount: Int) {
        radioRepository.launchSearch(query, totalCount, isComplete)
    }
}
