/*
 * Extends SearchViewModel with the filter panel's open, close and apply steps, and adapts the view
 * model to the function objects the screen's composables take. Each panel step rewrites _state in
 * a single copy: opening and closing copy the applied style and type ids into the pending ones,
 * and applying moves the pending ids into the applied ones, saves them and restarts the search.
 * ReceiverAction, SearchPlayerActions and ViewModelCallback dispatch on an integer kind and throw
 * on any kind they do not know. BindingHandler2 rebuilds the lazy list from the current
 * SearchState each time it is invoked.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dj.android.data.model.PlaybackProgress

// What the search screen's body (FilterPanelContent) names that exists nowhere else: the view model's
// references and lambdas by kind, the global filter's actions and the list content.

/** The filter bar's title opens the filter panel: the pending choices start from the applied ones. */
fun SearchViewModel.openGlobalFilter() {
    // Setting busy is what the screen reads as isFilterPanelOpen; the pending sets are seeded so
    // that the panel opens with the applied filter checked.
    val s = _state.value
    _state.value = s.copy(busy = true, globalFilterActive = true, selectedStyleIds = s.styleIds, selectedTypeIds = s.typeIds)
}

/** Closing the panel drops the pending choices. */
fun SearchViewModel.dismissGlobalFilter() {
    val s = _state.value
    // busy turning false is what removes the filter-panel item from the list that BindingHandler2
    // builds.
    _state.value = s.copy(busy = false, globalFilterActive = false, selectedStyleIds = s.styleIds, selectedTypeIds = s.typeIds)
}

/** The panel's button: the pending choices become the search's (saved as the last search), and it runs again. */
fun SearchViewModel.resetGlobalFilter() {
    val s = _state.value
    // Saved from the snapshot s before the state changes, so the stored ids are the same ones the
    // restarted search will use.
    prefs.saveLastSearchIds(s.selectedStyleIds, s.selectedTypeIds)
    // The filter match sets are emptied so that matches from the previous filter are not shown
    // against the new one.
    _state.value = s.copy(
        styleIds = s.selectedStyleIds, typeIds = s.selectedTypeIds, filterStyleIds = emptySet(), filterTypeIds = emptySet(),
        busy = false, globalFilterActive = false,
    )
    // Called only after _state holds the new applied ids, so the search started here sees them.
    startSearch(0L, true)
}

/** The search view model's references without arguments (4, 5, 7, 8), as FilterPanelContent builds them. */
class ReceiverAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // The receiver is the view model bound in FunctionReferenceImpl; any other receiver fails
        // this cast.
        val vm = receiver as SearchViewModel
        // Kinds 12 and 13, which take an argument, go through ReceiverDispatcher; any kind other
        // than the four below throws.
        when (kind) {
            4 -> vm.openGlobalFilter()
            5 -> vm.dismissGlobalFilter()
            7 -> vm.toggleAudioQuality()
            8 -> vm.resetGlobalFilter()
            else -> throw IllegalStateException("ReceiverAction kind $kind")
        }
        return Unit
    }
}

/** The player bar's actions on the search view model (ViewModelAction's search kinds), as the home bar's. */
object SearchPlayerActions {
    @JvmStatic
    fun invoke(vm: SearchViewModel, kind: Int): Any {
        // Each kind maps to one player call; skips and seeks are launched in viewModelScope, so
        // invoke returns before they finish.
        val player = vm.player
        when (kind) {
            1 -> player.togglePlayPause()
            2 -> vm.viewModelScope.launch { player.skipTracks(-1) }
            3 -> vm.viewModelScope.launch { player.skipTracks(1) }
            4 -> player.setFullscreen(true)
            5 -> player.setFullscreen(false)
            6 -> vm.viewModelScope.launch {
                val progress = player.getProgress()
                // Example: at 50000 ms in a 55000 ms track, the target of 60000 is clamped to
                // 55000; when the duration is 0 or less, the target is sent unclamped.
                val target = progress.positionMs + 10000L
                player.seekTo(if (progress.durationMs > 0L) minOf(target, progress.durationMs) else target)
            }
            // Rewind stops at zero: a position of 4000 ms gives max(0, -6000) = 0.
            7 -> vm.viewModelScope.launch { player.seekTo(maxOf(0L, player.getProgress().positionMs - 10000L)) }
            // Pause and resume each have two kind numbers that call the same method.
            8, 10 -> player.onPause()
            9, 11 -> player.resumeIfPaused()
            12 -> player.toggleRating()
            // Nothing happens when no track is current, because let is skipped on null.
            0 -> vm.playerState.value.currentTrack?.let { vm.appRepo.toggleTrack(it) }
            else -> throw IllegalStateException("ViewModelAction search kind $kind")
        }
        return Unit
    }
}

/** The player bar's value callbacks on the search view model: 0 the queue's track, 1 seek, 2 volume. */
class ViewModelCallback(private val vm: SearchViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Values arrive untyped: any Number is accepted and narrowed, so a Long index becomes
            // an Int and a Double becomes a Float; a value that is not a number throws
            // ClassCastException.
            0 -> vm.player.selectIndex((value as Number).toInt())
            1 -> vm.player.seekToFraction((value as Number).toFloat())
            2 -> vm.player.setVolume((value as Number).toFloat())
            else -> throw IllegalStateException("ViewModelCallback kind $kind")
        }
    }
}

/** After the panel's button: on a phone the screen's own expanded flag folds with the panel. */
@Suppress("UNCHECKED_CAST")
class GlobalFilterResetAction(
    private val isLandscape: Boolean, private val vm: SearchViewModel, private val expanded: State<Boolean>,
) : () -> Any? {
    override fun invoke(): Any? {
        // In landscape the flag is left as it is; the cast assumes the State passed in is a
        // MutableState.
        if (!isLandscape) (expanded as MutableState<Boolean>).value = false
        return Unit
    }
}

/**
 * The search list's content: the filter panel while it is open, the count or status rows, then the found tracks
 * (a tap plays the track within the result).
 */
@Suppress("UNCHECKED_CAST")
class BindingHandler2(
    private val isLandscape: Boolean, private val panelVisible: Boolean, private val searchState: State<SearchState>,
    private val vm: SearchViewModel, private val playerState: State<PlayerUiState>, private val notifyOutside: (Any?) -> Any?,
    private val savedIds: State<*>, private val progress: State<PlaybackProgress>, private val offline: State<OfflineState>,
    private val filtersBusy: Boolean, private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The state is read once, so every item built in this pass sees the same snapshot.
        val cs = searchState.value
        if (cs.isFilterPanelOpen) {
            // The fixed key keeps the panel item's identity stable across passes while it stays
            // open.
            scope.item(key = "filter-panel") {
                // The panel changes its pending ids through two bound references, kinds 12 and 13,
                // each taking a Long id.
                FilterPanel(
                    cs,
                    ReceiverDispatcher(1, vm, SearchViewModel::class.java, "togglePendingStyle", "togglePendingStyle(J)V", 0, 12) as (Long) -> Unit,
                    ReceiverDispatcher(1, vm, SearchViewModel::class.java, "togglePendingType", "togglePendingType(J)V", 0, 13) as (Long) -> Unit,
                )
            }
        }
        // The status row is always added, even when there are no tracks; its callback always
        // reports true to notifyOutside.
        scope.item { StatusRows(cs) { notifyOutside(true) } }
        // Track ids serve as item keys, which the lazy list requires to be unique within one
        // result.
        scope.items(cs.visibleTracks(), key = { it.id }) { track ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { vm.onTrackClicked(track.id) }
                    .padding(horizontal = LayoutDimens.statusHorizontalPadding, vertical = 4.dp)
            ) {
                // Title and artist are each cut to one line with an ellipsis, so a long name does
                // not change the row's height.
                Text(text = track.title, color = DrawConstants.chipText, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = track.artist, color = DrawConstants.emptyText, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
