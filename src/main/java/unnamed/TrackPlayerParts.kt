/*
 * Supplies the automotive player's building blocks. Composable contents cover icons, covers and
 * the live wave; plain function objects cover clicks, semantics, a progress sync, drag handlers,
 * draw blocks and one measure policy. The seek bar's pieces share state: zw writes dragProgress
 * and isDragging during a drag, xw copies the player's progress into dragProgress only while
 * isDragging is false, and aw draws from a progress value and a touch scale. Layout helpers
 * measure against LayoutDimens thresholds, and accent colours come from DrawConstants.accentColor.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dj.android.R
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

// The automotive player's (TrackComposables) parts that exist nowhere else: its composable slot contents, effects,
// gesture handlers, draw blocks and measure policy, under the R8 names the Java code builds them by.

/** The composable contents of TrackComposables' slots (called by the Java slot classes pv, uv, StreamCoverBoxContent, dw). */
object TrackPlayerParts {
    /** The stream layout is compact when its box is lower than the compact height threshold. */
    @JvmStatic
    fun isCompact(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Boolean =
        scope.maxHeight.value < LayoutDimens.compactHeightThreshold

    /** The track row's cover: 30% of the box's width within the compact cover bounds (as TrackDetailsLambda sizes it). */
    @JvmStatic
    fun rowCoverSize(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float =
        (scope.maxWidth.value * 0.3f).coerceIn(LayoutDimens.compactCoverMinSize, LayoutDimens.compactCoverMaxSize)

    /** A transport icon (pv): 1 the side button's queue icon, 2/4 previous, 3/5 next; scaled with the compact layout. */
    @JvmStatic
    @Composable
    fun ControlIcon(kind: Int, scale: Float) {
        // Kinds 2 and 4 share the previous icon and kinds 3 and 5 the next icon; every other kind,
        // 1 included, falls through to the queue icon.
        val id = when (kind) {
            2, 4 -> R.drawable.ic_auto_previous
            3, 5 -> R.drawable.ic_auto_next
            else -> R.drawable.ic_playlists
        }
        // The size is 24 dp times scale, so a scale of 0.75 gives 18 dp; the icon itself has no
        // content description.
        Icon(painterResource(id), null, Modifier.size((24f * scale).dp), tint = Color.White)
    }

    /** The like button's heart (uv): filled while the track is liked. */
    @JvmStatic
    @Composable
    fun LikeIcon(scale: Float, isLiked: Boolean) {
        // Both states share the 24 dp by scale size; toULong reinterprets the stored Long's bits,
        // so the accent value reaches Color unchanged.
        Icon(
            painterResource(if (isLiked) R.drawable.ic_favorite_filled else R.drawable.ic_favorite), null,
            Modifier.size((24f * scale).dp), tint = if (isLiked) Color(DrawConstants.accentColor.toULong()) else Color.White,
        )
    }

    /** The queue covers (dw): one page per track, the pager following the player; a click reports the page's track. */
    @JvmStatic
    @Composable
    fun Covers(tracks: List<*>, height: Float, onCoverClick: (Any?) -> Unit, pagerState: PagerState) {
        // Read once outside the pager, so every page builds its image request with the same
        // context.
        val context = LocalContext.current
        // Pages are counted by pagerState, not by tracks, so a page past the list's end or a
        // non-Track entry gives null and an empty centred box.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val item = tracks.getOrNull(page) as? Track
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (item != null) {
                    // clickable comes after clip, so the touch area is the rounded square cover of
                    // height dp; the click passes the Track itself.
                    AsyncImage(
                        CoverRequests.trackCover(context, item), null,
                        Modifier.size(height.dp).clip(RoundedCornerShape(12.dp)).clickable { onCoverClick(item) },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }

    /** The stream's cover (StreamCoverBoxContent): the station's picture in a square of the box's height. */
    @JvmStatic
    @Composable
    fun StreamCover(stream: RadioStation, height: Float) {
        // ifEmpty falls back to fallbackImageUrl only when imageUrl is the empty string; any other
        // imageUrl is loaded as given.
        AsyncImage(
            stream.imageUrl.ifEmpty { stream.fallbackImageUrl }, null,
            Modifier.size(height.dp).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop,
        )
    }
}

/** The live wave above a stream's title (R8's `a04`; the later code's `TrackInfoComposables`), and its date pattern. */
object StreamInfoComposables {
    /** The start time's date ("MM-dd") as the radio screen reads it (RadioScreenKt.datePattern). */
    @JvmField
    val a_4: m54 = RadioScreenKt.datePattern

    /** Four bars rising and falling between minHeight and maxHeight, each at its own pace, offset by [delay] ms. */
    @JvmStatic
    @Composable
    fun b(barWidth: Float, minHeight: Float, maxHeight: Float, spacing: Float, delay: Float = 0f, modifier: Modifier = Modifier) {
        // One transition drives all four bars, so they share one animation clock and stop together
        // when the composable leaves.
        val transition = rememberInfiniteTransition(label = "streamWave")
        // The row is fixed at maxHeight and aligns its children to the bottom, so the bars grow
        // upward from a common base.
        Row(modifier.height(maxHeight.dp), Arrangement.spacedBy(spacing.dp), Alignment.Bottom) {
            // Bar i lasts 420 + 130·i ms (420, 550, 680, 810) and reverses, so their peaks drift
            // apart; delay is truncated to whole milliseconds and used as each tween's delay.
            repeat(4) { i ->
                val height by transition.animateFloat(
                    minHeight, maxHeight,
                    infiniteRepeatable(tween(420 + 130 * i, delay.toInt()), RepeatMode.Reverse), label = "bar$i",
                )
                // A corner radius of half the bar width rounds the bar's ends fully.
                Box(
                    Modifier.width(barWidth.dp).height(height.dp)
                        .background(Color(DrawConstants.accentColor.toULong()), RoundedCornerShape((barWidth / 2).dp)),
                )
            }
        }
    }
}

/** R8's merged cover blocks: 13/15 the cover box's layer (offscreen, so the fade can cut it), 14/16 its drawing (the covers, their right edge faded out). */
class CoverFadeBlocks(private val kind: Int) : (Any?) -> Unit {
    /**
     * Kinds 13 and 15 set the layer; any other kind is treated as a draw block, so its receiver
     * must be a ContentDrawScope or the cast throws.
     */
    override fun invoke(receiver: Any?) {
        if (kind == 13 || kind == 15) {
            (receiver as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        } else {
            val scope = receiver as ContentDrawScope
            // The content is drawn first so the gradient can then mask it.
            scope.drawContent()
            // DstIn keeps the drawn covers scaled by the gradient's alpha: opaque up to 85% of the
            // width, then fading to transparent at the right edge. The offscreen layer confines
            // the cut to the covers, not what lies behind them.
            scope.drawRect(Brush.horizontalGradient(0.85f to Color.Black, 1f to Color.Transparent), blendMode = BlendMode.DstIn)
        }
    }
}

/** The play button's click (kind 0): a short press animation of its scale, and play/pause. */
class sv(
    private val scope: CoroutineScope,
    private val onPlayPause: () -> Unit,
    private val pressScale: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The press animation runs in its own coroutine (0.9 over 80 ms, then back to 1 over 120
        // ms), while onPlayPause fires at once without waiting for it.
        scope.launch {
            pressScale.animateTo(0.9f, tween(80))
            pressScale.animateTo(1f, tween(120))
        }
        onPlayPause()
    }
}

/** The like button's click (kind 0): onToggleLike(track). */
class tv(private val onToggleLike: (Any?) -> Unit, private val track: Track, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    /**
     * The track is captured at construction, so the click reports the track that was shown when
     * the handler was built.
     */
    override fun invoke() = onToggleLike(track)
}

/** The comments counter's semantics (kind 0): its content description. */
class qv(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** R8's merged no-op callbacks (TrackComposables' side button, 6). */
class eq(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The seek bar's sync (kind 0): while no drag runs, the drag position follows the player's progress. */
class xw(
    private val progress: Float,
    private val isDragging: MutableState<Boolean>,
    private val dragProgress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isDragging is checked so a running drag is not overwritten by the player's progress.
        if (!isDragging.value) dragProgress.floatValue = progress
    }
}

/**
 * The queue covers' swipe: a vertical drag past a quarter of the box opens (up) or closes (down) the covers, reported
 * through onCoverSwipe(Boolean); gestureState holds the drag's distance while it runs.
 */
class uw(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val onCoverSwipe: (Any?) -> Unit,
    private val gestureState: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // gestureState serves as the accumulator: 0f at the start, the summed vertical movement
        // while dragging, null when idle. With a box 400 px high, releasing below -100 px reports
        // true and above 100 px reports false; anything between, or a cancel, reports nothing.
        detectVerticalDragGestures(
            onDragStart = { gestureState.value = 0f },
            onDragEnd = {
                val distance = gestureState.value as? Float ?: 0f
                gestureState.value = null
                if (distance < -size.height / 4f) onCoverSwipe(true) else if (distance > size.height / 4f) onCoverSwipe(false)
            },
            onDragCancel = { gestureState.value = null },
        ) { _, dragAmount -> gestureState.value = (gestureState.value as? Float ?: 0f) + dragAmount }
    }
}

/** The seek bar's drag (kind 0): onSeekStart, the position follows the finger, then onSeek(fraction) and onSeekEnd. */
class zw(
    private val onSeekStart: () -> Unit,
    private val onSeek: (Any?) -> Unit,
    private val onSeekEnd: () -> Unit,
    private val dragProgress: MutableFloatState,
    private val isDragging: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Maps x in pixels to 0..1 of the bar's width, clamped: x = 150 on a 600 px bar gives
        // 0.25, and a zero width yields 0 instead of dividing by zero.
        fun fraction(x: Float) = if (size.width > 0) (x / size.width).coerceIn(0f, 1f) else 0f
        // The drag start jumps the position to the touch point. Only a completed drag calls
        // onSeek, while a cancel calls onSeekEnd without seeking; both clear isDragging last, so
        // the sync stays off until the seek is reported.
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                isDragging.value = true
                onSeekStart()
                dragProgress.floatValue = fraction(offset.x)
            },
            onDragEnd = {
                onSeek(dragProgress.floatValue)
                onSeekEnd()
                isDragging.value = false
            },
            onDragCancel = {
                onSeekEnd()
                isDragging.value = false
            },
        ) { change, _ -> dragProgress.floatValue = fraction(change.position.x) }
    }
}

/**
 * R8's merged drawings: the seek bar's (kind 0): the track, the played part and the thumb, which grows while touched;
 * the settings slider's (1, SliderDrawing).
 */
class aw(
    private val trackHeight: Float,
    private val progress: Float,
    private val touchScale: State<*>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    /**
     * Kind 1 delegates to SliderDrawing; any other kind draws the seek bar.
     */
    override fun invoke(scope: DrawScope) = if (kind == 1) {
        SliderDrawing(trackHeight, progress).invoke(scope)
        Unit
    } else with(scope) {
        val height = trackHeight.dp.toPx()
        // The bar is trackHeight dp tall and vertically centred: a 4 dp track in a 24 dp box at
        // density 1 starts at y = 10.
        val top = (size.height - height) / 2f
        // Progress is clamped, so values outside 0..1 draw an empty or a full played part.
        val played = size.width * progress.coerceIn(0f, 1f)
        val radius = CornerRadius(height / 2f)
        drawRoundRect(Color.White.copy(alpha = 0.3f), Offset(0f, top), Size(size.width, height), radius)
        drawRoundRect(Color.White, Offset(0f, top), Size(played, height), radius)
        // The thumb's radius is the track height times touchScale, centred on the played part's
        // end; touchScale must hold a Float or the cast throws.
        drawCircle(Color.White, height * (touchScale.value as Float), Offset(played, size.height / 2f))
    }
}

/** StreamControlsPanel's layout: the stream info, then the buttons [spacing] below it, the pair centred in the height. */
class qw(private val spacing: Float, private val density: Density) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Minimums are dropped so each child takes its own size instead of stretching to the
        // parent's minimum.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val gap = with(density) { spacing.dp.roundToPx() }
        // The gap is rounded to whole pixels and counted only between children: two children get
        // one gap, and zero children none because the count is kept from going to -1.
        val content = placeables.sumOf { it.height } + gap * (placeables.size - 1).coerceAtLeast(0)
        // Bounded constraints take the full available size; unbounded ones fall back to the widest
        // child and to the content height.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else content
        return layout(width, height) {
            // The stack starts at half the spare height: height 300 with content 200 puts the
            // first child at y = 50. Content taller than the box starts at 0 and runs past the
            // bottom; each child is centred horizontally.
            var y = ((height - content) / 2).coerceAtLeast(0)
            placeables.forEach {
                it.place((width - it.width) / 2, y)
                y += it.height + gap
            }
        }
    }
}
