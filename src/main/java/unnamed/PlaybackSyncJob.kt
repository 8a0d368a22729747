/*
 * Runs as a suspending block whose CoroutineScope argument is not used. In mode 0 the fetched
 * station is first stored through radioRepository and then merged into the view model's state
 * flow; a failed fetch only ends loading.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Mode 0 loads the station and applies the result to the list state; other modes fetch by the station's category id
class PlaybackSyncJob(
    private val viewModel: ItemListViewModel,
    private val station: Station,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val state = viewModel.state
                viewModel.fetcher
                    .fetchStation(station.id)
                    .onSuccess { details ->
                        val loaded = details.station
                        viewModel.radioRepository.updateStation(loaded)
                        state.update {
                            // applyStation runs first, so the selection, details, loading flag and
                            // status set by copy override anything it produced.
                            applyStation(it, loaded).copy(
                                selectedStationId = loaded.id,
                                stationDetails = details,
                                isLoading = false,
                                status = null
                            )
                        }
                    }.onFailure {
                        // The earlier stationDetails and selection stay as they were; only loading
                        // ends and the status becomes LOAD.
                        state.update { it.copy(isLoading = false, status = StreamStatus.LOAD) }
                    }
            }
            else -> viewModel.fetcher.fetchCategory(station.categoryId)
        }
    }
}
