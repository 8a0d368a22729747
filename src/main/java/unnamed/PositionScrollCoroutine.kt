/*
 * Scrolls a PlaylistQueue to an item index with animation. It stores the coerced target and jumps
 * near targets that are far and off-screen. It then turns the remaining item distance and the
 * current offset fraction into a clamped pixel delta, adds the caller's offset and animates from 0
 * to that delta through a QueueScrollScope.
 */
package unnamed

import kotlin.math.abs

class PositionScrollCoroutine(
    val queue: PlaylistQueue,
    val index: Int,
    val offset: Float,
    val animationSpec: AnimationspecpComposeAnimation
) {
    suspend fun load(scrollingScope: ScrollingScope) {
        val scrollScope = QueueScrollScope(scrollingScope, queue)
        queue.targetIndexState.update(queue.coerceIndex(index))
        val targetItemOnRight = index > queue.currentIndex
        // Counts the items from the current one through the last visible one: current 5 with last
        // visible 8 gives 4.
        val visibleThresholdIndex =
            ((queue.layoutInfo() as QueueLayoutInfo).visibleItems.last() as MeasuredQueueItem).index - queue.currentIndex + 1

        // Far targets are approached by a jump first, then animated the rest of the way
        val shouldRecompose =
            (
                targetItemOnRight && index > ((queue.layoutInfo() as QueueLayoutInfo).visibleItems.last() as MeasuredQueueItem).index ||
                    !targetItemOnRight && index < queue.currentIndex
                ) && abs(index - queue.currentIndex) >= 3

        if (shouldRecompose) {
            val threshold = queue.currentIndex

            // Lands that many items short of the target but never crosses the current index: with
            // current 5, last visible 8 and target 20, the jump goes to 16.
            val visibleTargetPosition = if (targetItemOnRight) {
                (
                    index - visibleThresholdIndex
                    ).let { if (it >= threshold) it else threshold }
            } else {
                (
                    index + visibleThresholdIndex
                    ).let { if (it <= threshold) it else threshold }
            }

            queue.snapToPosition(visibleTargetPosition, 0.0f / queue.itemSizeWithSpacing(), true)
        }
        // Computed after any jump, so it counts from the anchor as it stands then.
        val rawTargetScrollPosition =
            index - queue.scrollAnchorIndex()
        // Converts items to pixels and subtracts the part already scrolled: size 100, distance 4
        // and fraction 0.25 give 375.
        val normalizedScrollPosition =
            MathUtils.round(
                queue.itemSizeWithSpacing() * rawTargetScrollPosition -
                    (queue.scrollPosition.offsetFractionState as FloatStateHolder).floatValue() * queue.itemSizeWithSpacing() + 0.0f
            )
        val targetScrollPosition =
            NumberUtils.clamp(
                ScrollUtils.currentScrollOffset(queue) + normalizedScrollPosition,
                queue.minScrollOffset,
                queue.maxScrollOffset
            )
        // Clamping was applied to the absolute position; this turns it back into a delta,
        // truncates it to Int and adds the caller's offset.
        val scrollOffset =
            (
                targetScrollPosition - ScrollUtils.currentScrollOffset(queue)
                ).toInt() + offset
        val maxDeltaPixels = PreviousValueHolder()
        val scrollTransition = ScreenContentLambda(maxDeltaPixels, scrollScope, 12)
        AnimationRunner.animate(0.0f, scrollOffset, animationSpec, scrollTransition)
    }
}
