/*
 * Adapters that let the charts screen use shared types under its own names. Extension properties
 * cast ChartsViewModel's flows to typed StateFlows, and a download key is built from a selection.
 * There are also screen-size helpers and a frame that passes everything on to MainLayout.
 * ChartTrackItem draws one track row from a Track handed in as Any.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dj.android.data.model.ChartsAvailability
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track

// The parts the charts screen (ChartsComposablesKt) names that exist nowhere else: its state's name, the
// empty-list kinds, the offline key of the chosen chart, the view model's flows under the screen's
// names, and the screen-size helpers.

typealias ChartsState = ChartsUiState

/** Why the charts list is empty: the filters give no chart, or the month has none. */
enum class EmptyStateType { FILTERS, MONTHS }

/**
 * Delegates to getYears, so each read calls it again.
 */
val ChartsAvailability.years: List<Int> get() = getYears()

/** The offline key of the chart a selection names. */
fun downloadKey(selection: ChartSelection): ChartKey =
    ChartKey(selection.year, selection.month, selection.type, selection.styleId)

/**
 * Exposes PlayerUiState's isVisible under the screen's name; the next line does the same for
 * isFullscreen.
 */
val PlayerUiState.isPlayerVisible: Boolean get() = isVisible
val PlayerUiState.isPlayerExpanded: Boolean get() = isFullscreen

/**
 * Type erasure means the cast is not checked at run time. A flow of another element type fails
 * only when a collector reads a value; the same holds for the casts below.
 */
@Suppress("UNCHECKED_CAST")
val ChartsViewModel.settingsSource: StateFlow<PlayerUiState> get() = playerStateCopy as StateFlow<PlayerUiState>
@Suppress("UNCHECKED_CAST")
val ChartsViewModel.audioHighQuality: StateFlow<Boolean> get() = highQualityStateCopy as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
val ChartsViewModel.downloadState: StateFlow<OfflineState> get() = stateHolder as StateFlow<OfflineState>
@Suppress("UNCHECKED_CAST")
val ChartsViewModel.playbackProgress: Flow<PlaybackProgress> get() = dataSourceB as Flow<PlaybackProgress>
/** The view model keeps no track selection: the screen gets an empty one. */
val ChartsViewModel.selectedIds: StateFlow<Set<Int>> get() = noSelection
/**
 * One flow shared by every view model and never written in this code, so every screen sees the
 * same empty set.
 */
private val noSelection = MutableStateFlow(emptySet<Int>())
/**
 * Goes straight to the player manager's toggleHighQuality.
 */
fun ChartsViewModel.toggleAudioQuality() = playerManager.toggleHighQuality()

/** Inside the main screen's wide layout (ScreenSizeKt's LOCAL_ADAPTIVE, which MainScreenContent provides). */
@Composable
fun isLargeScreen(): Boolean = LOCAL_ADAPTIVE.current

/** Room under a list for the collapsed player when it shows. */
@Composable
fun bottomPlayerPadding(playerShown: Boolean): Dp =
    if (!playerShown) 0.dp else if (isLargeScreen()) LayoutDimens.playerPaddingWide else LayoutDimens.playerPadding

/**
 * A plain conversion: the value becomes dp, unchanged by screen size.
 */
@Composable
fun adaptiveSize(value: Float): Dp = value.dp

/**
 * Returns the insets as given.
 */
@Composable
fun adaptiveInsets(insets: WindowInsets): WindowInsets = insets

/**
 * A screen's frame: the main layout (MainLayout) around its content. [onEvent] gets the id of a section the
 * user picks; [state] is the downloads' OfflineState and [highQuality] the quality switch's Boolean, as the
 * screens pass them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> ScreenScaffold(
    title: String,
    subtitle: String,
    onEvent: (T) -> Unit,
    state: Any?,
    modifier: Modifier,
    highQuality: Any?,
    onToggleQuality: () -> Unit,
    screen: String,
    content: @Composable () -> Unit
) = MainLayout(
    title, subtitle, onEvent as (String) -> Unit, state as OfflineState, modifier, highQuality as Boolean, onToggleQuality,
    screen, content,
)

/** One chart track: its title over its artist; a tap hands the track to onSelectAll (the screen's track click). */
@Composable
fun ChartTrackItem(
    item: Any?,
    playback: PlaybackProgress,
    status: OfflineState,
    selected: Set<Int>,
    offline: Boolean,
    largeScreen: Boolean,
    settings: PlayerUiState,
    onSelectAll: (Track) -> Unit,
    onSelectNone: (Int) -> Unit,
    onSelectType: (Int) -> Unit,
    onSelectStyle: (Int) -> Unit,
    onPlay: (Int) -> Unit
) {
    // item must be a Track; anything else throws ClassCastException.
    val track = item as Track
    // The whole column is the tap target. Padding comes after clickable in the chain, so it lies
    // inside the clickable area.
    Column(modifier = Modifier.fillMaxWidth().clickable { onSelectAll(track) }.padding(horizontal = ChartDimens.filtersHorizontal, vertical = 4.dp)) {
        // Title and artist each keep one line, cut with an ellipsis.
        Text(text = track.title, color = ChartColors.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = track.artist, color = ChartColors.secondaryText, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
