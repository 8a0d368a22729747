/*
 * Helpers that act on a player, premium or comments view model: scrolling a pager to a clamped
 * index, switching tracks, swapping a re-fetched track into state, running a premium checkout and
 * restarting a comment search. Each writes its owner's state directly, and track fetching and
 * queue preparation run on DefaultDispatcher.
 */
package unnamed

import android.util.Log
import androidx.compose.animation.core.tween
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.update
import ru.dj.android.data.model.PremiumSubscriptionStatusResponse
import ru.dj.android.data.model.Track

private suspend fun alignQueue(
    tracks: List<Any?>,
    index: Int,
    queue: PlaylistQueue,
) {
    if (tracks.isEmpty()) return
    // coerceIn would throw on an empty list's upper bound of -1, hence the early return; with 5
    // tracks, index 7 scrolls to 4.
    val targetIndex = index.coerceIn(0, tracks.lastIndex)
    if (queue.currentIndex() != targetIndex) {
        queue.scrollToIndex(targetIndex, animationSpec = tween(durationMillis = 150))
    }
}

private suspend fun seekToTrack(state: PlayerUiState, manager: PlayerManager, index: Int) {
    try {
        val tracks = state.tracks
        val current = state.currentIndex
        when {
            // Invalid or unchanged indices are only logged, leaving player state as it was.
            index !in tracks.indices || index == current -> {
                Log.d("PlayerManager", "seekToTrack: индекс радиостанции $index невалиден или равен текущему ($current)")
            }

            else -> {
                val track = tracks[index]
                manager.setCurrentItem(track, tracks, index)
                val audioController = manager.audioController
                withContext(DefaultDispatcher) {
                    prepareQueue(tracks, audioController, track)
                }
            }
        }
    } catch (e: Exception) {
        // Any failure from either step is logged, not rethrown.
        Log.e("PlayerManager", "Ошибка при переходе к радиостанции", e)
    }
}

private suspend fun replaceTrackInState(
    manager: PlayerManager,
    track: Track,
    streamQuality: Int,
) {
    val repository = manager.source as PlayerRepository
    // A null fetch result returns early without touching player state.
    val refreshedTrack = withContext(DefaultDispatcher) {
        fetchTrack(streamQuality, repository, track.id)
    } ?: return

    val state = manager.playerState.value
    // Matching entries are replaced by id, so the current track and every queued copy pick up the
    // refreshed data in place.
    manager.playerState.value = state.copy(
        currentTrack = state.currentTrack?.let { if (it.id == refreshedTrack.id) refreshedTrack else it },
        queue = state.queue.map { queuedTrack ->
            if (queuedTrack.id == refreshedTrack.id) refreshedTrack else queuedTrack
        },
    )
}

private suspend fun checkPremium(
    viewModel: PremiumViewModel,
    launchCheckout: suspend (Long?) -> Result<PremiumSubscriptionStatusResponse>,
    messageId: Int,
) {
    val context = viewModel.context
    viewModel.state.update {
        copy(
            isLoading = true,
            error = null,
            notice = null,
        )
    }

    // A failed Result and a non-success result both end with the same checkout error.
    val response = launchCheckout(viewModel.state.value.subscription?.id).getOrNull()
    if (response == null) {
        viewModel.state.update {
            copy(
                isLoading = false,
                error = context.getString(R.string.shop_checkout_failed),
            )
        }
        return
    }

    if (response.result != "success") {
        viewModel.state.update {
            copy(
                isLoading = false,
                error = context.getString(R.string.shop_checkout_failed),
            )
        }
        return
    }

    viewModel.state.update {
        copy(
            isLoading = false,
            premium = response.premium ?: premium,
            subscription = response.subscription ?: subscription,
            notice = context.getString(messageId),
        )
    }
    // A non-silent refresh follows only a successful checkout.
    viewModel.refreshPremium(silent = false)
}

private fun restartSearch(viewModel: TrackCommentsViewModel, query: String, pageSize: Int, initialTotal: Int) {
    // Cancelling first leaves only the newest query's search running.
    viewModel.searchJob?.cancel()
    viewModel.searchState.value = PlayerUpdate(
        page = if (initialTotal <= 0) pageSize.coerceAtLeast(1) else pageSize.coerceIn(1, initialTotal),
        total = initialTotal.coerceAtLeast(0),
        error = 2091004,
        query = query,
    )
    viewModel.searchJob = viewModel.viewModelScope.launch {
        performSearch(viewModel, query)
    }
}
