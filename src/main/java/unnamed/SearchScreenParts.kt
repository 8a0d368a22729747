/*
 * Adapts SearchState and SearchViewModel to the screen's vocabulary through extension properties,
 * names track types from string resources, and draws and lays out the filter chips. Most
 * extensions are plain renames, such as isFilterPanelOpen reading busy or playerState reading
 * selectedStyles, so a change to a state field shows up under the screen's name.
 * ChipFlowMeasurePolicy places the chips left to right and wraps them into rows. SearchContent
 * forwards all eighteen values into FilterPanelContent and invokes it inside the current
 * composition.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.dj.android.R
import ru.dj.android.data.model.MusicStyle
import ru.dj.android.data.model.MusicType
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track
import ru.dj.android.data.model.TrackType

// The parts the search screen (TrackFilterUi) names that exist nowhere else: the chip kinds and labels,
// the search state read the screen's way, the view model's flows under the screen's names, the chip
// drawing, the chips' flow layout and the screen's content (its filter bar, panel and track list).

typealias ShareTrackViewModel = SearchViewModel

/** What a filter chip stands for: a music style or a track type. */
enum class DataType { Style, Type }

/** One chip: its id, its shown name and the letter it is grouped under. */
data class SearchItem(val id: Long, val name: String, val firstLetter: String)

/** A chip's sizes: its least width, the padding its width adds, and its text's start and end padding. */
data class ChipMetrics(val minWidth: Dp, val horizontalPadding: Dp, val startPadding: Dp, val endPadding: Dp)

/** The search field shows a query: the results are a search's, not the whole catalogue's. */
val SearchState.isSearchMode: Boolean get() = query.isNotBlank()
val SearchState.isLoading: Boolean get() = loading
val SearchState.isLoadingMore: Boolean get() = loadingMore
/** The filter panel is open while pending choices are being made (the dispatcher sets busy then). */
val SearchState.isFilterPanelOpen: Boolean get() = busy
/**
 * True once any track is shown or the last search came back empty, so a first search that is still
 * loading reads false.
 */
val SearchState.hasSearched: Boolean get() = tracks.isNotEmpty() || empty
val SearchState.appliedStyleIds: Set<Long> get() = styleIds
val SearchState.appliedTypeIds: Set<Long> get() = typeIds
val SearchState.styleMatches: Set<Long> get() = filterStyleIds
val SearchState.typeMatches: Set<Long> get() = filterTypeIds
/**
 * Returns the tracks unfiltered, so the list shows every loaded track.
 */
fun SearchState.visibleTracks(): List<Track> = tracks
/** The styles the results carry, named from the tracks. */
val SearchState.styleItems: List<MusicStyle>
    get() = buildStyleNameMap(tracks).let { names -> styles.map { MusicStyle(id = it, name = names[it] ?: it.toString()) } }
/** The types the results carry, named by typeNameOf (the screen falls back to the id). */
val SearchState.typeItems: List<MusicType> get() = types.map { MusicType(id = it, name = it.toString()) }

/**
 * These flows are the view model's own fields under the screen's names; each getter's declared
 * type is what the screen collects.
 */
val SearchViewModel.playerState: StateFlow<PlayerUiState> get() = selectedStyles
val SearchViewModel.isHighQuality: StateFlow<Boolean> get() = selectedTypes
val SearchViewModel.audioQuality: StateFlow<OfflineState> get() = dataSourceA
/**
 * suggestions has no declared type and takes the type of savedTrackIds.
 */
val SearchViewModel.suggestions get() = savedTrackIds
val SearchViewModel.playbackProgress: Flow<PlaybackProgress> get() = positionA
val SearchViewModel.positions: PlaybackPositionRepository get() = playbackRepo
fun SearchViewModel.toggleAudioQuality() = player.toggleHighQuality()
/** The view model keeps no scroll state. */
fun SearchViewModel.setListScrolled(scrolled: Boolean) {}

/**
 * Reads the player's fullscreen flag, which the player bar's kinds 4 and 5 set.
 */
val PlayerUiState.isExpanded: Boolean get() = isFullscreen

/** A saved track's position in seconds (the local copy). */
fun PlaybackPositionRepository.positionOf(trackId: String): Float = getLocalPosition(trackId)

/** A track type's name (track_type_* are the badges' letters), or "" for a type the app has no name for. */
fun typeNameOf(context: Context, id: Long): String = when (TrackType.fromId(id)) {
    // fromId maps the raw id to a TrackType; any id outside these six gives the empty string,
    // which typeTitleOf then replaces with the id.
    TrackType.AUTHOR -> context.getString(R.string.track_type_name_author)
    TrackType.MIX -> context.getString(R.string.track_type_name_mix)
    TrackType.PODCAST -> context.getString(R.string.track_type_name_podcast)
    TrackType.REMIX -> context.getString(R.string.track_type_name_remix)
    TrackType.LIVE -> context.getString(R.string.track_type_name_live)
    TrackType.SHOW -> context.getString(R.string.track_type_name_show)
    else -> ""
}

/** A checked type chip's short title: the first letter of its name, or the id. */
fun typeTitleOf(context: Context, id: Long): String = firstLetter(typeNameOf(context, id)).ifEmpty { id.toString() }

/**
 * Reading the configuration local makes the caller recompose when the orientation changes.
 */
@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/** Inside the main screen's wide layout (ScreenSizeKt's LOCAL_ADAPTIVE, which MainScreenContent provides). */
@Composable
fun isExpandedWidth(): Boolean = LOCAL_ADAPTIVE.current

/** The target, animated only while animate holds. */
@Composable
fun animatedDpIf(animate: Boolean, target: Dp): Dp = if (animate) animateDpAsState(target, label = "search-offset").value else target

/** The screen's own expanded flag follows the state's panel; opening it brings the list to its top. */
suspend fun syncFilterPanel(isLandscape: Boolean, listState: LazyListState, expanded: MutableState<Boolean>, state: State<SearchState>) {
    // Only when the panel goes from closed to open does the list jump to item 0, where
    // BindingHandler2 puts the filter-panel item.
    val open = state.value.isFilterPanelOpen
    if (open && !expanded.value) listState.scrollToItem(0)
    // Written after the scroll, so the jump happens once per opening: the next call sees expanded
    // as true and skips it.
    expanded.value = open
}

fun GraphicsLayerScope.applyProgressLayer(progress: Float) {
    // The progress fraction becomes the layer's alpha directly, so 0 hides the layer and 1 shows
    // it fully.
    alpha = progress
}

fun DrawScope.drawProgressRing(progress: Float) {
    // The stroke is a sixth of the shorter side, and the arc is inset by half a stroke so the line
    // stays inside the bounds. Example: a 48 px box gives an 8 px stroke and a 40 px arc box at
    // 4,4, swept 360 × progress degrees from the top (−90).
    val stroke = size.minDimension / 6f
    drawArc(DrawConstants.chipTextSelected, -90f, 360f * progress, false, Offset(stroke / 2, stroke / 2),
        size.copy(size.width - stroke, size.height - stroke), style = Stroke(stroke))
}

fun DrawScope.drawExpandedIndicator() {
    // A filled circle with a radius of half the shorter side, at drawCircle's default centre.
    drawCircle(DrawConstants.chipTextSelected, size.minDimension / 2f)
}

fun DrawScope.drawStyleBadge(selected: Boolean) {
    // A pill shape, with a corner radius of half the height; the selected colour is drawn at 20%
    // alpha and the plain badge fully opaque.
    drawRoundRect(Color(if (selected) DrawConstants.selectedChipBackground else DrawConstants.badgeBackground),
        cornerRadius = CornerRadius(size.height / 2f), alpha = if (selected) 0.2f else 1f)
}

fun DrawScope.drawTypeBadge(tint: Color, selected: Boolean) {
    val corner = CornerRadius(size.height / 2f)
    // A selected badge is filled with the tint at 30% alpha; an unselected one gets only a 1 dp
    // outline in the same tint.
    if (selected) drawRoundRect(tint, cornerRadius = corner, alpha = 0.3f)
    else drawRoundRect(tint, cornerRadius = corner, style = Stroke(1.dp.toPx()))
}

/** Lays chips out in rows, wrapping to a new row when the next does not fit. */
class ChipFlowMeasurePolicy(private val density: Density, private val spacing: Dp, private val lineSpacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The spacings are converted to whole pixels once per measure with the given density.
        val gap = with(density) { spacing.roundToPx() }
        val lineGap = with(density) { lineSpacing.roundToPx() }
        // Minimums are dropped so that each chip takes its own size instead of being stretched to
        // the parent's minimum.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // An unbounded width becomes Int.MAX_VALUE, so every chip stays on one row.
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MAX_VALUE
        val positions = ArrayList<Pair<Int, Int>>()
        var x = 0
        var y = 0
        var lineHeight = 0
        var width = 0
        placeables.forEach { p ->
            if (x > 0 && x + p.width > maxWidth) {
                x = 0
                y += lineHeight + lineGap
                lineHeight = 0
            }
            positions.add(x to y)
            // The width follows the chips' right edges without the trailing gap, because the gap
            // is added only after this.
            width = maxOf(width, x + p.width)
            x += p.width + gap
            lineHeight = maxOf(lineHeight, p.height)
        }
        // The height is the last row's top plus its tallest chip, clamped to the constraints.
        val height = (y + lineHeight).coerceIn(constraints.minHeight, constraints.maxHeight)
        // When the width is bounded, maxWidth equals constraints.maxWidth.
        return layout(width.coerceIn(constraints.minWidth, maxWidth), height) {
            placeables.forEachIndexed { i, p -> p.place(positions[i].first, positions[i].second) }
        }
    }
}

/**
 * The search screen's body (TrackFilterUi's scaffold slot): the first commit's FilterPanelContent, the search bar, the
 * filter bar, the list and the player bar, over the same 18 values.
 */
@Composable
fun SearchContent(
    viewModel: ShareTrackViewModel,
    showFilters: (Boolean) -> Unit,
    isLandscape: Boolean,
    playerHeight: Dp,
    onClear: () -> Unit,
    switchHeight: Dp,
    listState: LazyListState,
    searchCS: State<SearchState>,
    playerCS: State<PlayerUiState>,
    mediaTags: State<*>,
    playback: State<PlaybackProgress>,
    flatTags: State<OfflineState>,
    notifyOutside: (Boolean) -> Unit,
    panelVisible: Boolean,
    filtersBusy: Boolean,
    context: Context,
    typeTags: State<Boolean>,
    filtersExpanded: MutableState<Boolean>
) {
    // The scaffold hands its slot no menu action (MainLayout drops it): a no-op stands in.
    FilterPanelContent(
        viewModel, showFilters, isLandscape, playerHeight.value, onClear, switchHeight.value, listState, searchCS, playerCS,
        mediaTags, playback, flatTags, notifyOutside, panelVisible, filtersBusy, context, typeTags, filtersExpanded,
    ).invoke({}, currentComposer, 0)
}
