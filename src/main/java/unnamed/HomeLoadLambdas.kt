/*
 * Suspend lambdas that the home view model launches to load its screen and to keep track start
 * positions in step. The home load forwards to viewModelLoad with its refresh flag. The range and
 * batch loads fill trackCache, keyed by track id, from the position store. The list task gathers
 * local positions by id and saves them in one batch call.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.data.model.Track

/** The home screen's load, launched by [HomeViewModel.load]. */
internal class HomeLoadLambda(private val viewModel: HomeViewModel, private val refresh: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModelLoad(viewModel, refresh)
}

/** Reads the start positions of the tracks from [start] to [end] into the view model's track cache. */
internal class RangeLoadLambda(
    private val start: Int,
    private val end: Int,
    private val items: List<*>,
    private val viewModel: HomeViewModel,
    private val client: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both bounds are clamped, so input out of range gives a shorter or empty slice instead of
        // an exception. With 5 items, start 3 and end 9 give indexes 3 and 4. Start 7 is clamped
        // to 5 and gives an empty slice. The end is also raised to at least the clamped start.
        for (track in items.subList(start.coerceIn(0, items.size), end.coerceIn(start.coerceIn(0, items.size), items.size))) {
            // Elements that are not Track are skipped; a repeated id overwrites its earlier cache
            // entry.
            if (track is Track) viewModel.trackCache[track.id] = viewModel.positions.getStartPosition(track)
        }
    }
}

/** Reads the start positions of one page of tracks into the view model's track cache. */
internal class BatchLoadLambda(
    private val page: List<*>,
    private val client: Context,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RangeLoadLambda(0, page.size, page, viewModel, client).invoke(scope)
    }
}

/** Sends the local positions of the listed tracks to the server in one batch. */
internal class ListTaskLambda(
    private val items: List<*>,
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Items that are not Track are dropped before the lookup, and associate keeps the last
        // pair for a repeated id.
        val positions = items.filterIsInstance<Track>().associate { it.id to viewModel.positions.getLocalPosition(it.id) }
        viewModel.positions.savePositionsBatch(positions)
    }
}

/** Hands the loads the application's context. */
internal class ClientFactory {
    fun create(context: Context): Context = context.applicationContext

    companion object {
        val instance = ClientFactory()
    }
}
