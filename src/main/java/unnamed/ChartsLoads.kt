/*
 * Two suspend blocks drive ChartsViewModel's chart state. ChartsLoad fetches the availability and
 * the styles and picks a first selection. ChartTracksLoad fetches the tracks of the selected
 * chart. Both change the shared filterState only through ChartsUiState.copy inside compare-and-set
 * loops, setting the mask bits of the fields they leave alone.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.dj.android.data.model.ChartsAvailability

/**
 * The charts' first load, launched by [ChartsViewModel]: the available charts and the styles, then the tracks of the
 * default chart. Only the availability decides success; without the styles the screen still loads.
 */
class ChartsLoad(private val viewModel: ChartsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.filterState
        val repository = viewModel.repository as DjRepository
        // Retried until compareAndSet wins, so an update made by another coroutine between the
        // read and the write is not overwritten. Mask 127 keeps fields 0 to 6 and writes loading
        // true, tracksLoading false and error null.
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, true, false, null, 127))) break
        }
        val availability = repository.fetchAvailableCharts()
        // A styles failure becomes an empty list and does not stop the load.
        val styles = repository.fetchMusicLists().map { it.styles }.getOrElse { emptyList() }
        availability.onSuccess { charts: ChartsAvailability ->
            val selection = ChartsViewModel.normalizeSelection(charts, null, null, 1, null)
            while (true) {
                val value = uiState.value
                // Mask 120 keeps tracks, period, flag and notice. It writes the availability,
                // styles and selection, clears loading and error, and sets tracksLoading only when
                // the selection has a year.
                if (uiState.compareAndSet(value, ChartsUiState.copy(value as ChartsUiState, charts, styles, selection, null, null, false, null, false, selection.year != 0, null, 120))) break
            }
            // Runs after the new selection is in filterState, so anything it reads from there
            // already sees that selection.
            viewModel.refreshCharts()
        }.onFailure {
            while (true) {
                val value = uiState.value
                // Mask 127 again: both loading flags end and error becomes FILTERS, while the
                // earlier data stays.
                if (uiState.compareAndSet(value, ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, false, false, ChartsError.FILTERS, 127))) break
            }
        }
    }
}

/** Loads the tracks of the chosen chart; a chart that cannot be had leaves an empty list and [ChartsError.TRACKS]. */
class ChartTracksLoad(private val viewModel: ChartsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.filterState
        // Read once, so a selection changed during the fetch does not redirect this load.
        val selection = (uiState.value as ChartsUiState).selection
        // A year of 0 means no chart is chosen: nothing is loaded.
        if (selection == null || selection.year == 0) return
        while (true) {
            val value = uiState.value
            // Mask 255 keeps fields 0 to 7, sets tracksLoading and clears any old error.
            if (uiState.compareAndSet(value, ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, false, true, null, 255))) break
        }
        val result = (viewModel.repository as DjRepository).fetchTracks(selection.year, selection.month, selection.type, selection.styleId)
        // A failed fetch leaves an empty list, not the previous tracks.
        val tracks = result.getOrElse { emptyList() }
        val error = if (result.isSuccess) null else ChartsError.TRACKS
        while (true) {
            val value = uiState.value
            // Mask 247 keeps every field except tracks (bit 3), tracksLoading and error. Those
            // three take the new list, false and the outcome.
            if (uiState.compareAndSet(value, ChartsUiState.copy(value as ChartsUiState, null, null, null, tracks, null, false, null, false, false, error, 247))) break
        }
    }
}
