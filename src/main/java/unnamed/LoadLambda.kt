/*
 * A suspend function object whose three constructors each set kind and reuse the same fields for
 * different roles, so invoke's casts hold only for the pairing each constructor makes. Kind 0
 * wraps its block and flags in a LoRequest and returns what the request params execute. Kind 1
 * waits on the player's seek job, then either seeks to a pending index or resumes playback,
 * clearing the player's pending fields. Kind 2 marks the item list as loading and fetches items
 * with the current filters. On success it stores them and starts a prefetch; on failure it records
 * a load error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoadLambda : suspend (CoroutineScope) -> Any? {

    // Selects which of the three bodies runs: 0 = request, 1 = seek, 2 = item list load
    private val kind: Int
    /**
     * The LoadBlock for kind 0, the pending index (possibly null) for kind 1, and the view model
     * for kind 2.
     */
    private val target: Any?
    private val firstFlag: Boolean
    private val secondFlag: Boolean
    /**
     * The RequestParams for kind 0, the PlayerManager for kind 1, and null for kind 2.
     */
    private val subject: Any?

    constructor(block: LoadBlock, request: RequestParams, firstFlag: Boolean, secondFlag: Boolean) {
        kind = 0
        subject = request
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        target = block
    }

    constructor(firstFlag: Boolean, player: PlayerManager, secondFlag: Boolean, pendingIndex: Int?) {
        kind = 1
        this.firstFlag = firstFlag
        subject = player
        this.secondFlag = secondFlag
        target = pendingIndex
    }

    constructor(viewModel: ItemListViewModel, firstFlag: Boolean, secondFlag: Boolean) {
        kind = 2
        target = viewModel
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        subject = null
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> loadRequest(subject as RequestParams, target as LoadBlock, firstFlag)
        1 -> seekWithRetry(subject as PlayerManager, firstFlag, target as Int?)
        else -> loadItems(target as ItemListViewModel)
    }

    private suspend fun loadRequest(params: RequestParams, block: LoadBlock, shouldSync: Boolean): Any? {
        val request = LoRequest(block, params, secondFlag, shouldSync)
        return params.execute(shouldSync, request)
    }

    /**
     * With preloadOnly true it waits 200 ms and then seeks. Otherwise it only waits for the seek
     * job and may resume.
     */
    private suspend fun seekWithRetry(player: PlayerManager, preloadOnly: Boolean, index: Int?) {
        if (preloadOnly) {
            delay(200L)
        } else {
            player.seekJob?.join()

            // Without a pending resume, or with secondFlag false, the pending fields are cleared
            // and playback is not resumed.
            if (!player.pendingResume || !secondFlag) {
                player.pendingResume = false
                player.pendingRequest = null
                player.pendingSeek = null
                return
            }

            (player.controller as PlaybackControllerImpl).awaitReady()
            player.resume()
            player.pendingResume = false
            player.pendingRequest = null
            player.pendingSeek = null
            return
        }

        // Any seek still running finishes before pendingSeek is cleared and a new seek starts; a
        // null index starts no seek.
        player.seekJob?.join()
        player.pendingSeek = null
        if (index != null) {
            player.seekTo(index, secondFlag, LoSeekCallback(player, secondFlag))
        }
    }

    private suspend fun loadItems(viewModel: ItemListViewModel) {
        val state = viewModel.state
        val filters = state.value
        // isRefreshing is true with secondFlag, or on a non-first load while items are shown. For
        // example, firstFlag false, secondFlag false and 3 items give isLoading false and
        // isRefreshing true.
        state.update { current ->
            current.copy(
                isLoading = firstFlag,
                isRefreshing = secondFlag || !firstFlag && current.items.isNotEmpty(),
                errorDetail = null
            )
        }

        val result = (viewModel.repository as ItemRepositoryImpl).fetchItems(
            filters.selectedLabels,
            filters.selectedPrimaryLabels,
            filters.query
        )

        if (result.exceptionOrNull() == null) {
            val items = result.getOrThrow()
            val currentItemId = viewModel.playerState.value.currentItemId
            // A null current item id matches nothing, so the selection handler is not called.
            val match = items.firstOrNull { currentItemId != null && it.id() == currentItemId }
            if (match != null) {
                viewModel.selectionHandler.selectItem(match)
            }

            // Label lists are rebuilt from the loaded items only when nothing is filtered yet
            val rebuildLabels = state.value.labels.isEmpty() &&
                state.value.primaryLabels.isEmpty() &&
                filters.selectedLabels.isEmpty() &&
                filters.selectedPrimaryLabels.isEmpty() &&
                filters.query.isBlank()

            state.update { previous ->
                val labels = if (rebuildLabels) {
                    // Only labels with a positive id and a non-blank name are kept, and the first
                    // label seen for each id wins.
                    items.flatMap { it.labels() }
                        .filter { it.id() > 0 && !it.name().isBlank() }
                        .distinctBy { it.id() }
                        .sortedWith(SortComparator(16))
                } else {
                    previous.labels
                }
                val primaryLabels = if (rebuildLabels) {
                    items.mapNotNull { it.primaryLabel() }
                        .filter { it.id() > 0 && !it.name().isBlank() }
                        .distinctBy { it.id() }
                        .sortedWith(SortComparator(15))
                } else {
                    previous.primaryLabels
                }
                // The selected item is swapped for the fetched one with the same id, or kept as it
                // was if the new list lacks it.
                val selected = previous.selectedItem?.let { selectedItem ->
                    items.firstOrNull { it.id() == selectedItem.id() } ?: selectedItem
                }
                previous.copy(
                    items = items,
                    labels = labels,
                    primaryLabels = primaryLabels,
                    selectedItem = selected,
                    isLoading = false,
                    isRefreshing = false,
                    error = null,
                    errorDetail = null
                )
            }

            // The old prefetch job is cancelled even when the new list is empty, in which case no
            // new one is started.
            viewModel.syncJob?.cancel(null)
            val loaded = state.value.items
            if (loaded.isEmpty()) {
                return
            }

            viewModel.syncJob = viewModel.viewModelScope.launch(block = PrefetchLambda(viewModel, loaded, 5))
            return
        }

        // On failure, items, labels and selection stay as they were; only the loading flags and
        // the error change.
        state.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                error = ItemListError.LOAD,
                errorDetail = null
            )
        }
    }

}
