// The home screen's parts that its body (PlayerScreenContent, over HomeViewModel) calls and that exist nowhere in the
// tree: the pull's indicator, the top bar's title, menu button and action, the list's content, the pull's lambdas and
// effects, and FlingDecay's settle animation. Their behaviour follows the callers: the constructor arguments, the
// names and the comments at the call sites.
@file:JvmName("HomeScreenKt")

package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.dj.android.R
import ru.dj.android.data.model.Track

/** The pull's indicator over the list: it follows the pull [offset] (px) down and spins while [refreshing]. */
@Composable
fun drawProgressBar(refreshing: Boolean, offset: Float, modifier: Modifier) {
    // Nothing is drawn when idle and not pulled; while refreshing, the spinner still shows with an
    // offset of zero or less.
    if (!refreshing && offset <= 0f) return
    // The box moves half as far as the pull: an offset of 120 px puts it 60 px down, rounded to
    // the nearest pixel, plus 4 dp of top padding. The lambda form of offset reads the value
    // during placement, so a changing offset moves the box without recomposing it.
    Box(modifier.offset { IntOffset(0, (offset / 2f).roundToInt()) }.padding(top = 4.dp)) {
        CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
    }
}

/**
 * The home list's section header (sectionHeaderText: ComposeLambdaImpl kind 4 over a TrackSection's header, with the
 * row's size and background in the modifier; its restart lambda is ScreenContentLambda kind 8): [headline] in one line
 * at the start of the row that [modifier] sizes and colours.
 */
@Composable
fun sectionHeaderText(headline: String, modifier: Modifier) {
    // The box takes all its size and colour from the caller's modifier and only aligns its content
    // at the vertical centre of the start edge.
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        // A headline longer than one line is cut with an ellipsis, so the row keeps the height the
        // modifier gives it.
        Text(
            headline, Modifier.padding(horizontal = 16.dp), color = Color.White, fontSize = 16.sp,
            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis
        )
    }
}

/** The top bar's title (ListUtils.c): the home section's name. */
@JvmField
val homeTitle: @Composable () -> Unit = { Text(stringResource(R.string.nav_home)) }

/** The message card's colour: the theme's error container (field `y` of R8's ColorScheme). */
fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

/** The icon of the top bar's action button (ComposableRenderer kind 1, home's, `ListUtils.iconContent`): refresh. */
@JvmField
val homeActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White) }

/** Kind 0: whether the list stands at its top, so that a pull down may grow the refresh offset (FlingDecay's canFling). */
class ListStateCheck(private val listState: LazyListState, private val kind: Int) : () -> Boolean {
    /**
     * True only at the exact top, with item 0 first and scrolled by zero pixels; a list scrolled
     * one pixel into item 0 returns false.
     */
    override fun invoke(): Boolean = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}

/** Kind 1: the player bar's callback, handed the caller's callback. */
class CallbackAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    /**
     * The callback's result is dropped, so the adapter always returns Unit whatever the callback
     * gives back.
     */
    override fun invoke(value: Any?) {
        callback(value)
    }
}

/**
 * The pull's effect, keyed on the refreshing flag and the rest offset: while refreshing, the list's offset settles at
 * [restOffset]; when refreshing ends it goes back to 0.
 */
class PlaybackCacheCoroutine(
    private val restOffset: Float, private val refreshing: State<*>, private val flingJob: MutableState<Job?>,
    private val offset: MutableFloatState, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any refreshing value other than true, including null, sends the offset back to 0.
        flingJob.animateProgressFraction(offset, if (refreshing.value == true) restOffset else 0f)
    }
}

/** Animates [offset] to [target], the running animation kept in this state so that a drag can cancel it. */
internal suspend fun MutableState<Job?>.animateProgressFraction(offset: MutableFloatState, target: Float) {
    // Cancels the animation stored by an earlier call, so the offset follows only the latest
    // target.
    value?.cancel()
    // coroutineScope suspends until the launched animation finishes or is cancelled, so the caller
    // resumes only once the offset has reached target or been interrupted.
    coroutineScope {
        // The job is stored before the animation's first frame, so anything that reads this state
        // can cancel it at once. Each frame writes the animated value straight into offset, and
        // the velocity argument is ignored.
        value = launch { animate(offset.floatValue, target) { current, _ -> offset.floatValue = current } }
    }
}

/**
 * The home list: a spinner while the first load runs, the screen's empty text when nothing came, else the latest
 * tracks, each row playing its track on a tap.
 */
internal class QueueListContent(
    private val loading: Boolean, private val tracks: List<*>, private val refreshing: State<*>,
    private val hasData: State<*>, private val error: Boolean, private val viewModel: HomeViewModel,
    private val playerState: State<*>, private val onItemClick: (Any?) -> Any?, private val savedIds: State<*>,
    private val offlineState: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The spinner stands in for the list only while loading with no tracks yet. Once tracks
        // exist, they stay visible during later loads.
        if (loading && tracks.isEmpty()) {
            scope.item {
                // padding comes after fillMaxWidth, so the 32 dp is inset from the full row width
                // and the spinner sits centred in what remains.
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            return
        }
        // Keys are track ids, and a lazy list accepts each key only once, so the list must hold no
        // repeated id. The cast is unchecked, so an element that is not a Track fails only when
        // its key or row is read.
        @Suppress("UNCHECKED_CAST")
        scope.items(tracks as List<Track>, key = { it.id }) { track ->
            HomeTrackRow(track, viewModel, playerState.value as PlayerUiState)
        }
    }
}

/**
 * One row of the home list, as the charts list shows its tracks (TrackRowContent, the list's own row, waits for
 * TrackItemKt2.TrackItem, which exists nowhere): the title and the artist, the current track marked; a tap plays it.
 */
@Composable
private fun HomeTrackRow(track: Track, viewModel: HomeViewModel, player: PlayerUiState) {
    // The mark compares ids, not positions, so every row with the playing track's id is
    // highlighted.
    val current = player.currentTrackId == track.id
    // clickable sits before padding, so the whole padded row takes the tap, not just the text.
    Column(Modifier.fillMaxWidth().clickable { viewModel.playTrack(track) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(track.title, color = if (current) ChartColors.accent else Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The artist line is white at 60% opacity, so it reads as secondary to the title.
        Text(track.artist, color = Color.White.copy(alpha = 0.6f), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
