/*
 * Drives the full player's sheet and cover pager. The sheet moves by offset from 0 (open) to
 * targetOffset (collapsed) while contentAlpha and controlsAlpha cross-fade. The drag handler, the
 * collapse, the expand effect and the offset effect share isDragging, isSettling and isAnimating,
 * so the offset effect leaves the sheet alone while any of them runs. For the pager, QueueLambda
 * records the page, swipe target and fraction, SizeLambda marks and shows the next cover once its
 * image loads, and PageSyncCoroutine snaps the page to what plays.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import coil.request.ImageRequest
import ru.dj.android.data.model.Track

// The full player's ([PlayerContentKt.PlayerContent]) callbacks and effects that exist nowhere else in the tree,
// worked out from how PlayerContent builds and passes them.

/** The pager's report of where it stands: the page, the page being swiped to (none at rest), the swipe fraction 0..1. */
fun interface PagerCallback {
    fun onPage(page: Int, next: Int?, fraction: Float)
}

/**
 * The cover pager's callback (kind 0 the track queue, kind 1 the radio stations): keeps the page shown, the page
 * being swiped to and the swipe fraction; a new swipe target drops the cover loaded for the old one.
 */
class QueueLambda(
    private val items: List<*>,
    private val targetPage: MutableState<Int?>,
    private val swipeProgress: MutableState<Float>,
    private val pageIndex: MutableState<Int>,
    private val pendingTarget: MutableState<Int?>,
    private val kind: Int,
) : PagerCallback {
    /**
     * With no items nothing is written, so the earlier values stay.
     */
    override fun onPage(page: Int, next: Int?, fraction: Float) {
        if (items.isEmpty()) return
        // Example: five items and page 7 give page 4.
        pageIndex.value = page.coerceIn(0, items.lastIndex)
        // A target outside the list counts as no target.
        val target = next?.takeIf { it in items.indices }
        // Only a changed target forgets the loaded cover, so a swipe still heading for the same
        // page keeps it shown.
        if (targetPage.value != target) {
            targetPage.value = target
            pendingTarget.value = null
        }
        // Example: fraction 1.3 toward a page stores 1; with no target the fraction stays 0.
        swipeProgress.value = if (target == null) 0f else fraction.coerceIn(0f, 1f)
    }
}

/**
 * The next cover under a swipe. Kind 0, its layer: shown by the swipe fraction once its image for [target] has loaded
 * (hidden before). Kind 1, the image's success callback: marks the cover of [target] loaded while it is still the
 * swipe target.
 */
class SizeLambda(
    private val target: Int?,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            // Kind 0 is built with the loaded-cover state and the swipe fraction. Example: target
            // 3, loaded 3 and fraction 0.4 give alpha 0.4, while loaded null gives 0.
            val pending = second.value as Int?
            val progress = third.value as Float
            (arg as GraphicsLayerScope).alpha = if (target != null && pending == target) progress else 0f
        } else {
            // Kind 1 is built with the swipe target and the loaded-cover state; a load that
            // finishes after the swipe moved to another page marks nothing.
            if (target != null && second.value == target) {
                (third as MutableState<Int?>).value = target
            }
        }
    }
}

/** Kind 14: closes the comments (no track's comments open). */
class SelectionLambda(private val state: MutableState<String?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kinds 25 and 26: the settings open their stream and download quality sections (the saved section name)
        if (kind == 25 || kind == 26) {
            state.value = if (kind == 25) SettingsSection.STREAM_QUALITY.name else SettingsSection.DOWNLOAD_QUALITY.name
            return
        }
        // Every other kind clears the state.
        state.value = null
    }
}

/**
 * Collapses the full player from its content (kind 0 the radio pager, kind 1 the track details): the sheet slides to
 * its collapsed offset while the content fades out and the mini controls in, then [onCollapse] reports it.
 */
class SliderCallback(
    private val scope: CoroutineScope,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val controlsAlpha: Animatable<Float, AnimationVector1D>,
    private val onCollapse: () -> Unit,
    private val isDragging: MutableState<Boolean>,
    private val isSettling: MutableState<Boolean>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Launched so the caller returns at once; the collapse then runs in the player's scope.
        scope.launch {
            settleCollapsed(this, contentAlpha, controlsAlpha, onCollapse, isDragging, isSettling, offset, targetOffset)
        }
    }
}

/** Moves the sheet to [targetOffset] with the fades, then calls [onCollapse]; [isSettling] holds meanwhile. */
internal suspend fun settleCollapsed(
    scope: CoroutineScope,
    contentAlpha: Animatable<Float, AnimationVector1D>,
    controlsAlpha: Animatable<Float, AnimationVector1D>,
    onCollapse: () -> Unit,
    isDragging: MutableState<Boolean>,
    isSettling: MutableState<Boolean>,
    offset: Animatable<Float, AnimationVector1D>,
    targetOffset: Float,
) {
    // Dragging ends and settling begins before anything moves, so the offset effect keeps off the
    // sheet during the slide.
    isDragging.value = false
    isSettling.value = true
    // One shared 250 ms spec makes the slide and both fades end together.
    val spec = tween<Float>(durationMillis = 250, easing = EaseInOut)
    val jobs = listOf(
        scope.launch { offset.animateTo(targetOffset, spec) },
        scope.launch { contentAlpha.animateTo(0f, spec) },
        scope.launch { controlsAlpha.animateTo(1f, spec) },
    )
    // Joining all three puts the callback after the last animation ends.
    jobs.forEach { it.join() }
    onCollapse()
    // Settling stays on through the callback and clears only after it returns.
    isSettling.value = false
}

/**
 * The expanded sheet's drag (only while [enabled]): dragging down moves the sheet with the finger and cross-fades the
 * content and the mini controls; let go past a third of the way it collapses, else it springs back open.
 */
class PathWalker1(
    private val enabled: Boolean,
    private val isAnimating: MutableState<Boolean>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val density: Density,
    private val scope: CoroutineScope,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val controlsAlpha: Animatable<Float, AnimationVector1D>,
    private val onCollapse: () -> Unit,
    private val isDragging: MutableState<Boolean>,
    private val isSettling: MutableState<Boolean>,
    private val targetOffset: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // No drag is handled when disabled or before a positive collapsed offset exists, which
        // also keeps the fraction below from dividing by zero.
        if (!enabled || targetOffset <= 0f) return
        detectVerticalDragGestures(
            onDragStart = { isDragging.value = true },
            onDragEnd = { release() },
            onDragCancel = { release() },
        ) { change, dragAmount ->
            change.consume()
            // Example: target 900, offset 100 and drag 50 give 150 and fraction 1/6, so the
            // content shows at about 0.83 and the controls at about 0.17. Dragging above the top
            // stops at 0.
            val moved = (offset.value + dragAmount).coerceIn(0f, targetOffset)
            val fraction = moved / targetOffset
            // snapTo suspends, so each drag event launches its own update.
            scope.launch {
                offset.snapTo(moved)
                contentAlpha.snapTo(1f - fraction)
                controlsAlpha.snapTo(fraction)
            }
        }
    }

    private fun release() {
        // Example: with target 900, a release past 300 collapses, and anything up to 300 springs
        // back.
        if (offset.value > targetOffset / 3f) {
            scope.launch {
                settleCollapsed(this, contentAlpha, controlsAlpha, onCollapse, isDragging, isSettling, offset, targetOffset)
            }
        } else {
            scope.launch {
                // isAnimating, not isSettling, marks the spring back; the offset effect checks
                // both.
                isAnimating.value = true
                isDragging.value = false
                // The spring back takes 200 ms, shorter than the 250 ms collapse.
                val spec = tween<Float>(durationMillis = 200, easing = EaseInOut)
                listOf(
                    launch { offset.animateTo(0f, spec) },
                    launch { contentAlpha.animateTo(1f, spec) },
                    launch { controlsAlpha.animateTo(0f, spec) },
                ).forEach { it.join() }
                // Cleared only after all three animations have joined.
                isAnimating.value = false
            }
        }
    }
}

/**
 * The track effect (keys: queue, index, mode, reaction, loading, page): a like or dislike under way ends once the
 * track is no longer loading, and the covers beside the page shown are loaded ahead.
 */
class PlayerStateUpdate(
    private val isRadio: Boolean,
    private val tracks: List<Track>,
    private val isLoading: Boolean,
    private val state: PlayerUiState,
    private val isReacting: MutableState<Boolean>,
    private val pageIndex: MutableState<Int>,
    private val context: Context,
    private val imageLoader: ImageLoader,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // In radio mode or with no tracks the effect does nothing, and that includes leaving the
        // reaction flag as it is.
        if (isRadio || tracks.isEmpty()) return
        // Loading is one of the effect's keys, so its end reruns this and lowers the flag.
        if (isReacting.value && !isLoading) {
            isReacting.value = false
        }
        val page = pageIndex.value
        // Example: page 0 loads only page 1, because getOrNull gives null for -1 and the loop
        // skips it.
        for (index in listOf(page - 1, page + 1)) {
            val track = tracks.getOrNull(index) ?: continue
            // enqueue does not wait; the covers load in the background.
            imageLoader.enqueue(Updater.buildCoverRequest(context, track))
        }
    }
}

/**
 * The full player's sheet offset when collapsed: the measured height less the collapsed offset, below the top inset.
 * The sheet fills the player's box and slides down by this, so a strip of the collapsed offset's height stays on screen
 * at the bottom: the top of the sheet, where the mini controls sit. Expanded the offset is 0 (the sheet fills the box).
 */
object Interpolation {
    /**
     * Example: height 2000, collapsed offset 160 and inset 80 give 1840; height 200 gives 40,
     * which is raised to 80.
     */
    @JvmStatic
    fun lerp(height: Float, topInset: Float, collapsedOffset: Float): Float = maxOf(topInset, height - collapsedOffset)
}

/** The full player's backgrounds: under the blurred cover, and the shade laid over it. */
object ColorKt {
    @JvmField val GradientOverlayStart: Long = AppColors.background
    @JvmField val GradientOverlayEnd: Long = DrawConstants.OVERLAY_COLOR

    // the version-policy screen's names: Color.Unspecified, Color.copy(alpha), Color.alpha on raw colour longs
    @JvmField val UnspecifiedColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /**
     * Rebuilds the Color from its bits, swaps in the alpha and returns the new bits.
     */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alphaOf(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha
}

/** A station's cover: its image, else the cover of what plays on it. */
object ItemTextFormatter {
    /**
     * An empty image URL falls through to the fallback.
     */
    @JvmStatic
    fun format(station: ru.dj.android.data.radio.RadioStation): String? = station.imageUrl.ifEmpty { station.fallbackImageUrl }
}

/**
 * The pager sync effect (keys: queues, indexes, mode): the page shown follows the playing station ([isRadio]) or track
 * (the state's index), clamped to the list. Coming back to the page it was swiping to keeps that swipe finished
 * (fraction 1); any other page drops the swipe. In radio mode with blurred covers ([prefetch]) the station's cover is
 * loaded ahead. This is the body of the left-out SelectionUpdateCoroutine.kt on the built names.
 */
class PageSyncCoroutine(
    private val isRadio: Boolean,
    private val stations: List<ru.dj.android.data.radio.RadioStation>,
    private val stationIndex: Int,
    private val prefetch: Boolean,
    private val tracks: List<Track>,
    private val state: PlayerUiState,
    private val targetPage: MutableState<Int?>,
    private val swipeProgress: MutableState<Float>,
    private val pageIndex: MutableState<Int>,
    private val imageLoader: ImageLoader,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items: List<*> = if (isRadio) stations else tracks
        if (items.isEmpty()) return
        // Example: three stations and index 5 give page 2.
        val index = (if (isRadio) stationIndex else state.currentIndex).coerceIn(0, items.lastIndex)
        // Finishing means the swipe was already heading for the page that now plays and had moved.
        val finishing = targetPage.value == index && swipeProgress.value > 0f
        pageIndex.value = index
        if (finishing) {
            // With the target kept and fraction 1, the next cover stays fully shown.
            swipeProgress.value = 1f
        } else {
            targetPage.value = null
            swipeProgress.value = 0f
        }
        if (isRadio && prefetch) {
            val image = ItemTextFormatter.format(stations[index])
            // The effect waits on the IO dispatcher for the load, and the result is not kept here.
            withContext(Dispatchers.IO) {
                imageLoader.execute(ImageRequest.Builder(context).data(image).build())
            }
        }
    }
}

/**
 * The expand effect (key: expanded). Opening: the sheet starts from its collapsed offset with the content hidden and
 * the mini controls shown, then slides open while they cross-fade ([isSettling] meanwhile). Closed: everything rests
 * at once (collapsed offset, content and controls shown, no drag or animation under way). The body of the left-out
 * StateSequenceCoroutine.kt and its pulse specs (PulseAnimationCoroutine.kt kinds 9-11), on the built names.
 */
class ExpandEffect(
    private val state: PlayerUiState,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val controlsAlpha: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val isSettling: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val isAnimating: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (state.isFullscreen) {
            // Launched in the player's scope, not the effect's, so the opening keeps running if
            // the effect restarts.
            scope.launch {
                isSettling.value = true
                isDragging.value = false
                // Snapping first makes every opening start from the collapsed pose, wherever a
                // drag or settle left the sheet.
                offset.snapTo(targetOffset)
                contentAlpha.snapTo(0f)
                controlsAlpha.snapTo(1f)
                // 150 ms, quicker than the 250 ms collapse.
                val spec = tween<Float>(durationMillis = 150, easing = EaseInOut)
                listOf(
                    launch { offset.animateTo(0f, spec) },
                    launch { contentAlpha.animateTo(1f, spec) },
                    launch { controlsAlpha.animateTo(0f, spec) },
                ).forEach { it.join() }
                isSettling.value = false
            }
        } else {
            // Closing clears all three flags so the offset effect may move the sheet again, and
            // both alphas rest at 1.
            isAnimating.value = false
            isDragging.value = false
            isSettling.value = false
            offset.snapTo(targetOffset)
            contentAlpha.snapTo(1f)
            controlsAlpha.snapTo(1f)
        }
    }
}

/**
 * The offset effect (key: the collapsed offset, which moves with the measured height): a collapsed sheet with no
 * drag, settle or animation under way moves to the new offset. Kind 0 of the left-out ValueChangeCoroutine.kt.
 */
class OffsetEffect(
    private val state: PlayerUiState,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float,
    private val isAnimating: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val isSettling: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a collapsed, idle sheet follows a new offset, so this never fights a drag, a settle
        // or a spring back.
        if (!state.isFullscreen && !isAnimating.value && !isDragging.value && !isSettling.value) {
            // No spec is given, so animateTo uses its default spring.
            offset.animateTo(targetOffset)
        }
    }
}
