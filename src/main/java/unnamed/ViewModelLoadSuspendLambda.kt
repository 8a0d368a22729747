/*
 * Reloads the home track list by clearing caches, cancelling any active background job, raising a
 * loading flag, fetching the last tracks, then publishing either the list or an error message. The
 * refreshing argument picks which flag is raised, and the finally block lowers it again whether
 * the fetch succeeds, fails or returns early.
 */
package unnamed

import ru.dj.android.R

internal suspend fun viewModelLoad(viewModel: HomeViewModel, refreshing: Boolean) {
        val vm = viewModel
        // Reset cached state before reloading; failures here are ignored
        try {
            vm.trackCache.clear()
            vm.detailCache.clear()
            vm.extraCache.clear()
            if (vm.backgroundJobActive) {
                vm.backgroundJob?.cancel(null)
                vm.backgroundJobActive = false
            }
        } catch (ignored: Exception) {
        }
        if (refreshing) vm.refreshing.value = true else vm.initialLoading.value = true
        vm.errorMessage.value = null
        try {
            val result = (vm.repository as DjRepository).fetchLastTracks()
            result.exceptionOrNull()?.let { err ->
                vm.errorMessage.value = vm.errorText(err, R.string.home_failed_load)
                // An error whose message mentions the token or authorization also empties the list
                // and clears hasData. Other errors leave the previous list on screen.
                if (err.message?.contains("токена") == true ||
                    err.message?.contains("авторизован") == true) {
                    vm.items.value = emptyList()
                    vm.hasData.value = false
                }
                // This early return still runs the finally block, so the loading flag is reset.
                return
            }
            val list = result.getOrThrow()
            vm.processTracks(list)
            vm.prepareTracks(list)
            vm.items.value = list
            vm.errorMessage.value = null
            vm.hasData.value = true
        } catch (err: Exception) {
            vm.errorMessage.value = vm.errorText(err, R.string.home_failed_load)
            vm.hasData.value = false
        } finally {
            if (refreshing) vm.refreshing.value = false
            else { vm.initialLoaded.value = true; vm.initialLoading.value = false }
        }
    }
