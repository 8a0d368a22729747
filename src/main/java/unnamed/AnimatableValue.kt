/*
 * Steps a float value frame by frame until it settles: each frame moves the stored `velocity` to
 * the spec's value at the elapsed play time and passes the size of that step to `beforeFrame`.
 * Once `velocity` falls below 0.01, or at once when the duration scale is zero, the remainder is
 * applied in a final frame.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimatableValue(
    spec: AnimationSpec,
) {
    private val scope = spec.vectorize(FloatConverter)
    var velocity = 0f
    private var current = ZERO
    private var startTime: Long = Long.MIN_VALUE
    private var isAnimating = false

    suspend fun animateTo(beforeFrame: ActionInvoker, afterFrame: ActionLambda) {
        // One animation per instance, because `startTime` and `current` are shared between frames
        // and reset only in `finally`.
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        val scale = coroutineContext[DurationScale.Key]?.scaleFactor ?: 1.0f
        isAnimating = true
        try {
            // With a zero duration scale only a single frame is animated here.
            do {
                if (abs(velocity) < 0.01f) break
                frameClock(coroutineContext).withFrame { frameTime ->
                    if (startTime == Long.MIN_VALUE) startTime = frameTime
                    // `startTime` is moved to each frame's time, so this is the time since the
                    // previous frame, stretched by the scale; a scale of 2 turns 16 ms into 8.
                    val playTime = ((frameTime - startTime) / scale).toLong()
                    val next = scope.valueAt(playTime, velocity, current)
                    current = scope.velocityAt(playTime, velocity, current)
                    startTime = frameTime
                    // For example, with `velocity` 10 and `next` 6, the callback receives 4.
                    beforeFrame.invoke(velocity - next)
                    velocity = next
                }
                afterFrame.invoke()
            } while (scale != 0.0f)
            if (abs(velocity) == 0.0f) return
            // Whatever remains is applied in one last frame.
            frameClock(coroutineContext).withFrame { _ ->
                beforeFrame.invoke(velocity)
                velocity = 0f
            }
            afterFrame.invoke()
        } finally {
            // Reset even on cancellation, so the next call starts from a fresh clock.
            startTime = Long.MIN_VALUE
            current = ZERO
            isAnimating = false
        }
    }

    companion object {
        val ZERO = FloatHolder(0f)
    }
}
