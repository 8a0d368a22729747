/*
 * Drives a pull-style offset from nested scrolling. Leftover downward drag grows the offset, and
 * upward drag shrinks it before the child scrolls. On fling, the offset is animated to decayFactor
 * or back to 0. Each scroll callback cancels the running flingJob first, so an animation never
 * competes with the finger.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.Job

/**
 * 一个嵌套滚动连接：拖动时调整偏移量，松手时将偏移量动画到目标值。
 *
 * @param offset          当前的偏移量。
 * @param flingJob        正在执行偏移动画的协程，拖动时会被取消。
 * @param canFling        为 true 时，向下的剩余滚动量会增加偏移量。
 * @param isDragging      为 true 时，不会增加偏移量，松手时也不会启动动画。
 * @param maxOffset       最大的滚动偏移量。滚动不超过此值。
 * @param minOffset       偏移量达到此值时，松手后才可能动画到 decayFactor。
 * @param isLastAt        返回 "true" 时，松手后动画到 decayFactor，否则动画回 0。
 * @param decayFactor     满足条件时松手后动画的目标偏移量。
 */
internal class FlingDecay(
    private val offset: MutableFloatState,
    private val flingJob: MutableState<Job?>,
    private val canFling: State<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val maxOffset: Float,
    private val minOffset: Float,
    private val isLastAt: MutableState<() -> Boolean>,
    private val decayFactor: Float,
) : NestedScrollConnection {

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (offset.floatValue <= 0f) {
            return Velocity.Zero
        }
        // Settling to decayFactor needs all three: offset at least minOffset, no drag in progress,
        // and isLastAt returning true; with minOffset 100, offset 120 qualifies while offset 80
        // falls back to 0.
        if (offset.floatValue >= minOffset && !isDragging.value && isLastAt.value()) {
            flingJob.animateProgressFraction(offset, decayFactor)
        } else if (!isDragging.value) {
            flingJob.animateProgressFraction(offset, 0f)
        }
        // Any positive offset consumes the whole velocity, even when isDragging blocks the
        // animation, so the child never flings meanwhile.
        return available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) {
            return Offset.Zero
        }
        val requested = available.y
        if (requested >= 0f || offset.floatValue <= 0f) {
            return Offset.Zero
        }
        flingJob.value?.cancel()
        val previousOffset = offset.floatValue
        // Only upward drags on a visible offset reach here, and the clamp makes consumption the
        // real change: offset 30 with requested -50 gives offset 0 and consumed -30, leaving -20
        // for the child.
        offset.floatValue = (offset.floatValue + requested).coerceAtLeast(0f)
        val consumed = offset.floatValue - previousOffset
        return Offset(0f, consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) {
            return Offset.Zero
        }
        val delta = available.y
        if (delta <= 0f || !canFling.value || isDragging.value) {
            return Offset.Zero
        }
        flingJob.value?.cancel()
        // 只把 55% 的剩余滚动量加到偏移量上，但整个剩余量都算作已消费
        val factor = (delta * 0.55f)
        // With offset 180, maxOffset 200 and delta 100, the offset stops at 200 instead of 235.
        offset.floatValue = (offset.floatValue + factor).coerceAtMost(maxOffset)
        return Offset(0f, delta)
    }
}
