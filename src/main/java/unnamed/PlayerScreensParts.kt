/*
 * Small function objects that the full player's composables hand to Compose (pager effects,
 * gesture handlers, draw blocks, click actions and restart lambdas), plus two objects of
 * composables. Pager control runs both ways: QueueAlignEffect and ScrollEffect move the pager to
 * the playing index, DispatchParams streams its fractional position out, and PageSettleEffect
 * turns a finished swipe into a track change. The settling and skipRequested states are shared.
 * TrackCallback hands skipRequested to the button skip, and PageSettleEffect reads it to avoid a
 * second onSwipeStart, then clears both once the pager rests. On the slider, SeekGestureHandler
 * owns touched and position during a drag, and SliderSync writes progress only while touched isn't
 * true.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dj.android.R
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation
import kotlin.coroutines.Continuation

// The full player's callbacks, effects and restart lambdas (PlayerScreens.java builds them). PageSettleEffect and
// QueueAlignEffect have twins in files that stay out (SuspendTaskLambda.kt's kind 2, PlaybackContinuation.kt's
// alignQueue), which need more than small mends; DraggingEffect's first name in PlayerScreens, ScreenContentLambda, is
// another class (its kind 2 is the charts' filter tab header).

/** The page count of the full player's pager: the queue's size (kind 1). */
class ListProvider(@Suppress("unused") private val kind: Int, private val items: List<*>) : () -> Int {
    /**
     * The size is read each time the pager asks, so it follows changes to the captured list but
     * not a different list.
     */
    override fun invoke(): Int = items.size
}

/** The radio pager follows the current station: once [index] or the page count changes, it goes to that page. */
class ScrollEffect(
    private val pager: PagerState, private val index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while the pager moves, so a user's swipe isn't pulled back, or when
        // there are no pages, since coerceIn(0, -1) would throw; an index past the end goes to the
        // last page, so index 9 with 4 pages scrolls to page 3.
        if (pager.pageCount > 0 && pager.currentPage != index && !pager.isScrollInProgress) {
            pager.scrollToPage(index.coerceIn(0, pager.pageCount - 1))
        }
    }
}

/**
 * Reports the pager's position to [callback] (the player's cover transition) as (page, next page, fraction) while it
 * moves (kinds 22, the track pager, and 23, the radio pager).
 */
class DispatchParams(
    private val items: List<*>, private val pager: PagerState, private val callback: PagerCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits whenever the page or its offset changes, as one float: page 2 dragged
        // 0.3 of a page forward gives 2.3. collect never returns, so reports continue until the
        // scope is cancelled.
        snapshotFlow { pager.currentPage + pager.currentPageOffsetFraction }.collect { position ->
            val split = PlayerScreens.splitPageProgress(position, items.size - 1)
            // The parts are cast to Int, Int? and Float, so the second may be null; with a null
            // callback the positions are still collected but go nowhere.
            callback?.onPage(split.first as Int, split.second as Int?, split.third as Float)
        }
    }
}

/** Tells the caller whether the artwork is being dragged. */
class DraggingEffect(
    private val onDraggingChanged: Function1<Any?, Any?>?, private val dragging: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fires once per run with whatever dragging holds at that moment; a null callback makes
        // the run a no-op.
        onDraggingChanged?.invoke(dragging.value)
    }
}

/** Keeps the track pager on the playing track: it goes to [index] when the queue or the index changes. */
class QueueAlignEffect(
    private val items: List<*>, private val index: Int, private val pager: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty queue returns before clamping, since coerceIn(0, -1) would throw.
        if (items.isEmpty()) return
        val target = index.coerceIn(0, items.size - 1)
        // Unlike ScrollEffect, the range comes from items rather than the pager's count; a scroll
        // in progress is left alone so it isn't interrupted.
        if (pager.currentPage != target && !pager.isScrollInProgress) pager.scrollToPage(target)
    }
}

/**
 * The track pager's swipe: when a swipe starts the player is told ([onSwipeStart], unless a skip button already did),
 * and when it settles on another page that track is played ([onPageSelected]) and [onSettled] follows.
 */
class PageSettleEffect(
    private val pager: PagerState, private val onSwipeStart: () -> Unit, private val items: List<*>,
    private val index: Int, private val onPageSelected: Function1<Any?, Any?>?, private val onSettled: (() -> Unit)?,
    private val settling: MutableState<Any?>, private val skipRequested: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The effect runs many times, and settling splits those runs into two states: a run during
        // a scroll marks the swipe as started, and the first run after the scroll stops handles
        // the settle; a still pager with settling not true does nothing.
        if (pager.isScrollInProgress) {
            // The guard lets onSwipeStart fire once per swipe; when a skip button started the
            // scroll (skipRequested true), that start was already announced.
            if (settling.value != true) {
                if (skipRequested.value != true) onSwipeStart()
                settling.value = true
            }
        } else if (settling.value == true) {
            val page = pager.currentPage
            // Only a real change plays a track: settling back on index does nothing, and a page
            // outside items is dropped.
            if (page != index && page in items.indices) onPageSelected?.invoke(page)
            // Both flags are cleared so the next swipe starts fresh, and onSettled runs whether or
            // not a track was chosen.
            settling.value = false
            skipRequested.value = false
            onSettled?.invoke()
        }
    }
}

/** The skip buttons: previous (kinds 1, 3) or next (kinds 0, 2) page. */
class TrackCallback(
    private val pager: PagerState, private val items: List<*>, private val onSkip: () -> Unit,
    private val scope: CoroutineScope, private val skipRequested: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 1 and 3 step back by one page, and every other kind steps forward.
        PlayerScreens.scrollToPageAndNotify(pager, items, onSkip, scope, skipRequested, if (kind == 1 || kind == 3) -1 else 1)
    }
}

/** Sets the page-settling flag (kind 9). */
class ArgsHolder(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Moves the slider to the played position unless the user holds it (kind 1). */
class SliderSync(
    private val progress: Float, private val touched: MutableState<*>, private val position: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an explicit true blocks the sync, so null counts as released; while the thumb is
        // held, progress updates are dropped so it stays under the finger.
        if (touched.value != true) position.floatValue = progress
    }
}

/** The seek bar's touch: press starts seeking, dragging moves the thumb, release seeks there (kind 1). */
class SeekGestureHandler(
    private val onSeekStart: () -> Unit, private val onSeek: Function1<Any?, Any?>, private val onSeekEnd: () -> Unit,
    private val position: MutableFloatState, private val touched: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            // Flooring the width at 1 px keeps the divisions below from dividing by zero before
            // layout.
            val width = size.width.coerceAtLeast(1)
            touched.value = true
            onSeekStart()
            // The press maps across the width: x = 150 on a 600 px bar puts the thumb at 0.25, and
            // presses beyond either edge clamp to 0 or 1.
            position.floatValue = (down.position.x / width).coerceIn(0f, 1f)
            while (true) {
                val event = awaitPointerEvent()
                // The loop ends when the first pointer is released or drops out of an event; other
                // pointers are ignored.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                // Movement is consumed so enclosing handlers that respect consumption, such as a
                // pager's drag, leave it alone.
                if (change.positionChange() != Offset.Zero) change.consume()
                position.floatValue = (change.position.x / width).coerceIn(0f, 1f)
            }
            // The seek comes first and touched clears last, so SliderSync can't reset the thumb to
            // the old progress before onSeek has been called.
            onSeek(position.floatValue)
            onSeekEnd()
            touched.value = false
        }
    }
}

/** Draws the seek bar: the track and the played part, thicker while touched ([scale]). */
class SliderTrackDrawer(private val progress: Float, private val scale: State<Float>, @Suppress("unused") private val kind: Int) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Height is 3 dp times scale, centred vertically: at density 2 and scale 1.5 that is 9 px,
        // so on a 30 px canvas the top is 10.5 px; a radius of half the height rounds the ends
        // fully.
        val height = 3.dp.toPx() * scale.value
        val top = (size.height - height) / 2
        val radius = CornerRadius(height / 2, height / 2)
        drawRoundRect(Color.White.copy(alpha = 0.2f), Offset(0f, top), Size(size.width, height), radius)
        // The played part is drawn over the faint full track, with its width clamped: progress 0.4
        // on a 500 px bar draws 200 px, and 1.3 draws the full width.
        drawRoundRect(Color.White, Offset(0f, top), Size(size.width * progress.coerceIn(0f, 1f), height), radius)
    }
}

/** A button that does nothing (kind 24). */
class EmptyAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The play button's press: it shrinks and springs back, then the action runs (kinds 1, 2). */
class PressScaleAction(
    private val scope: CoroutineScope, private val onClick: () -> Unit,
    private val scale: Animatable<Float, AnimationVector1D>, @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The animation is launched, not awaited, so onClick runs at once; each animateTo suspends
        // until it finishes, so the shrink and the return run in order.
        scope.launch {
            scale.animateTo(0.9f)
            scale.animateTo(1f)
        }
        onClick()
    }
}

/** The like button (kind 5: [action] gets the track) and the comments counter (kind 6: [action] gets its id). */
class TrackActionLambda(private val action: Function1<Any?, Any?>, private val track: Track, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 6 passes the track's id, and every other kind passes the track itself.
        action(if (kind == 6) track.id else track)
    }
}

/**
 * The divider under the track's info: in the compact layout it is stretched to the box's whole width ([maxWidth], as
 * the stats row below it takes requiredWidth(maxWidth)); elsewhere it keeps its own width.
 */
class DividerDrawer(private val maxWidth: Float, private val isCompact: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        // scaleX is the target width over the measured width: 360 dp at density 2 is 720 px, which
        // over a 600 px divider gives 1.2, stretched around the default centre origin. A zero
        // width is skipped so there is no division by zero.
        if (isCompact && size.width > 0f) scaleX = maxWidth.dp.toPx() / size.width
    }
}

/** The comments counter's description for accessibility. */
class ContentDescriptionLambda(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** The full player's body inside its constraints box (TrackPlayerContent). */
class TrackPlayerDetail(
    private val themeSpec: ThemeSpec, private val track: Track, private val items: List<*>, private val index: Int,
    private val pager: PagerState, private val isPlaying: Boolean, private val isBuffering: Boolean,
    private val progress: Float, private val onPlayPause: () -> Unit, private val onSkip: () -> Unit,
    private val scope: CoroutineScope, private val onCollapse: () -> Unit, private val onDraggingChanged: Function1<*, *>?,
    private val onSeekStart: Function0<*>?, private val onSeekEnd: Function0<*>?, private val onSeek: Function1<*, *>?,
    private val onRateClick: Function0<*>?, private val onFavoriteClick: Function1<*, *>?, private val selectedIds: Set<*>?,
    private val onCommentsClick: Function1<*, *>?, private val isToggled: Boolean, private val onToggle: Function0<*>?,
    private val detailsState: TrackDownloadState?, private val onMenuClick: Function0<*>?, private val handleOffset: Float,
    private val isCompact: Boolean, private val skipRequested: MutableState<*>, private val settling: MutableState<*>,
    private val dragStart: MutableState<*>, private val dragging: MutableState<*>,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // Two scopes meet here: this.scope is the captured coroutine scope passed early, and scope
        // is the box's constraints scope passed near the end.
        PlayerScreens.TrackPlayerContent(themeSpec, track, items, index, pager, isPlaying, isBuffering, progress,
            onPlayPause, onSkip, this.scope, onCollapse, onDraggingChanged, onSeekStart, onSeekEnd, onSeek, onRateClick,
            onFavoriteClick, selectedIds, onCommentsClick, isToggled, onToggle, detailsState, onMenuClick, handleOffset,
            isCompact, skipRequested, settling, dragStart, dragging, scope, composer, changed)
    }
}

/** The full player's composables that its Java lambda classes show (PlayerStateIcons, LambdaDispatcher kind 6, ...). */
object PlayerScreensUi {
    /** The like button's heart, as the car's row draws it (TrackPlayerParts.LikeIcon): filled when the track is liked. */
    @JvmStatic
    @Composable
    fun LikeIcon(liked: Boolean) {
        // The accent is a packed colour value turned into a Color through its ULong form; a null
        // description keeps the icon silent to accessibility.
        Icon(
            painterResource(if (liked) R.drawable.ic_favorite_filled else R.drawable.ic_favorite), null,
            tint = if (liked) Color(DrawConstants.accent.toULong()) else Color.White,
        )
    }

    /**
     * The menu button's icon (LambdaDispatcher's kind 6): the track's download state at an icon button's icon size,
     * its ring as thick as in the track lists; the call's two spacings (8 dp each) are no sizes for it.
     */
    @JvmStatic
    @Composable
    fun MenuIcon(
        state: TrackDownloadState?, modifier: Modifier? = null, @Suppress("UNUSED_PARAMETER") spacing: Float,
        @Suppress("UNUSED_PARAMETER") secondarySpacing: Float, @Suppress("UNUSED_PARAMETER") flag: Boolean = false,
    ) {
        // A null state shows as NONE and a null modifier as the empty Modifier; the ring is always
        // 2 dp.
        DownloadStatusIcon(state?.status ?: DownloadStatus.NONE, modifier ?: Modifier, LayoutDimens.iconButtonIconSize.dp, 2.dp)
    }

    /** The artwork pager: the queue's covers, one per page. */
    @JvmStatic
    @Composable
    fun ArtworkPager(isCompact: Boolean, artworkSize: Float, pager: PagerState, items: List<*>) {
        androidx.compose.foundation.pager.HorizontalPager(pager, Modifier.fillMaxWidth()) { page ->
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Pages past the list, or items that aren't Tracks, give a null model, because the
                // page count comes from the pager state rather than items.
                val track = items.getOrNull(page) as? Track
                // The compact layout shrinks the cover to 90 %, so 300 becomes 270 dp.
                coil.compose.AsyncImage(
                    model = track?.let { CoverRequests.trackCover(androidx.compose.ui.platform.LocalContext.current, it) },
                    contentDescription = null,
                    modifier = Modifier.size(if (isCompact) (artworkSize * 0.9f).dp else artworkSize.dp),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            }
        }
    }

    /** The page dots under a pager: the current page's dot is the larger one. */
    @JvmStatic
    @Composable
    fun PageDots(isExpanded: Boolean, size: Float, pager: PagerState, count: Int) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Dots follow count, not the pager's own count. When expanded, all dots are full size
            // and only opacity marks the current one; otherwise the others are 60 %, so size 10
            // gives 6 dp dots, each padded 2.5 dp on both sides.
            for (page in 0 until count) {
                val current = page == pager.currentPage
                Box(
                    Modifier.padding(horizontal = (size / 4).dp)
                        .size(if (current || isExpanded) size.dp else (size * 0.6f).dp)
                        .background(Color.White.copy(alpha = if (current) 1f else 0.4f), CircleShape)
                )
            }
        }
    }
}

/** TrackPager's restart lambda. */
class TrackPagerUpdate(
    private val station: RadioStation, private val stations: List<*>, private val index: Int,
    private val onPageChanged: Function1<*, *>?, private val pagerCallback: PagerCallback?, private val status: ItemStatus,
    private val onPlayPause: Function0<*>, private val onOpen: Function0<*>, private val onSwipe: Function0<*>,
    private val onDismiss: Function0<*>, private val progress: Float, private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 on the stored changed word makes the replayed call run its body instead of
        // skipping it.
        PlayerScreens.TrackPager(station, stations, index, onPageChanged, pagerCallback, status, onPlayPause, onOpen,
            onSwipe, onDismiss, progress, modifier, composer, IntUtils.updateChangedFlags(changed or 1))
    }
}

/** PlayPauseButton's restart lambda. */
class PlayPauseUpdate(
    private val isPlaying: Boolean, private val isBuffering: Boolean, private val onClick: Function0<*>,
    private val scale: Float, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Same replay as TrackPager's, with the defaults mask passed through unchanged.
        PlayerScreens.PlayPauseButton(isPlaying, isBuffering, onClick, scale, composer,
            IntUtils.updateChangedFlags(changed or 1), defaults)
    }
}

/** The radio page's previous (kind 0) and next (kind 1) buttons in the wide layout: the pager moves one station. */
class TrackSelectionAction(
    private val pager: PagerState, private val stations: java.util.ArrayList<*>, private val scope: CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 steps back by one station, and any other kind steps forward.
        PlayerScreens.scrollToPage(pager, stations, scope, if (kind == 0) -1 else 1)
    }
}

/** The radio page's own pieces: the playing wave, the now-playing label and the start time's pattern. */
object TrackInfoComposables {
    /** The hours and minutes of a start time ("2024-05-01 18:30:00" shows 18:30). */
    @JvmField val matchPattern: java.util.regex.Pattern = java.util.regex.Pattern.compile("\\d{1,2}:\\d{2}")

    /** Bars that rise and fall between [minHeight] and [maxHeight] while the station is shown. */
    @JvmStatic
    @Composable
    fun waveIndicator(
        barWidth: Float, minHeight: Float, maxHeight: Float, spacing: Float, phase: Float = 0f, modifier: Modifier? = null,
    ) {
        // One infinite transition drives every bar, so all four share a single clock.
        val transition = androidx.compose.animation.core.rememberInfiniteTransition(label = "wave")
        Row(
            (modifier ?: Modifier).height(maxHeight.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each bar has its own period and delay so the bars move out of step: bar 2 takes 640
            // ms each way and starts phase × 1000 + 180 ms late, and Reverse makes it fall back
            // smoothly instead of jumping.
            for (bar in 0 until 4) {
                val fraction by transition.animateFloat(
                    0f, 1f,
                    androidx.compose.animation.core.infiniteRepeatable(
                        androidx.compose.animation.core.tween(400 + bar * 120),
                        androidx.compose.animation.core.RepeatMode.Reverse,
                        androidx.compose.animation.core.StartOffset((phase * 1000).toInt() + bar * 90),
                    ),
                    label = "bar$bar",
                )
                // The height is minHeight plus the span times fraction: with min 4 and max 16, a
                // fraction of 0.5 gives 10 dp.
                Box(
                    Modifier.width(barWidth.dp).height((minHeight + (maxHeight - minHeight) * fraction).dp)
                        .background(Color.White, CircleShape)
                )
            }
        }
    }

    /** What the station plays now (artist and title), or [emptyText] when nothing is on. */
    @JvmStatic
    @Composable
    fun itemLabel(station: RadioStation, emptyText: String, @Suppress("UNUSED_PARAMETER") spacing: Float) {
        val current = station.trackRadio
        // An empty artist or title counts as missing: both present are joined with a dash, one
        // alone stands by itself, and none (or no trackRadio) shows emptyText.
        val label = listOfNotNull(current?.displayArtist?.ifEmpty { null }, current?.displayTitle?.ifEmpty { null })
            .joinToString(" — ").ifEmpty { emptyText }
        androidx.compose.material3.Text(label, color = Color.White.copy(alpha = 0.7f), maxLines = 1,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
    }
}
