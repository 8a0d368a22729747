/*
 * Runs one of two suspend bodies chosen by `kind`, which each constructor sets for itself. Body 0
 * moves a float animator to `threshold` once it is idle and unflagged. Body 1 drives a
 * TransitionController to a new value: it resets and retargets when the value has changed, then
 * sets the fraction, starts or marks the frame timing, and suspends until the animation completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Two suspend bodies share this class; `kind` selects the one that runs.
class ValueChangeCoroutine : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val threshold: Float
    /**
     * Only body 0 uses `tracker`; the second constructor sets it to null.
     */
    val tracker: InteractionTracker?

    constructor(
        tracker: InteractionTracker,
        animator: FloatAnimator,
        threshold: Float,
        holdFlag: FlagState,
        pauseFlag: FlagState,
        lockFlag: FlagState,
    ) {
        kind = 0
        this.tracker = tracker
        first = animator
        this.threshold = threshold
        second = holdFlag
        third = pauseFlag
        fourth = lockFlag
    }

    constructor(
        newValue: Any?,
        previousValue: Any?,
        controller: TransitionController,
        animationState: ValueAnimationState,
        threshold: Float,
    ) {
        kind = 1
        tracker = null
        first = newValue
        second = previousValue
        third = controller
        fourth = animationState
        this.threshold = threshold
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val interactionTracker = tracker as InteractionTracker
                // Only moves when nothing is in progress and none of the flags is set.
                if (!interactionTracker.inProgress) {
                    if (!((second as FlagState).value as Boolean) &&
                        !((third as FlagState).value as Boolean) &&
                        !((fourth as FlagState).value as Boolean)
                    ) {
                        (first as FloatAnimator).moveTo(threshold)
                    }
                }
            }

            else -> {
                val animationState = fourth as ValueAnimationState
                val controller = third as TransitionController
                // If the new value equals the previous one, a transition that has already reached
                // that value ends here, and the pending job is cleared.
                if (first != second) {
                    controller.resetAnimation()
                } else {
                    controller.pendingJob = null
                    if (controller.currentValueState.value == first) {
                        return
                    }
                }
                // For a changed value, the animation restarts from play time 0, with the target
                // and progress set to the new value and `threshold`.
                if (first != second) {
                    animationState.setTarget(first)
                    animationState.setPlayTime(0L)
                    controller.targetValueState.value = first
                    animationState.setProgress(threshold)
                }

                controller.setFraction(threshold)
                // If the frame clock is off, no ControllerTask is launched, and the start time
                // becomes Long.MIN_VALUE instead.
                if (controller.frameClock.isEnabled()) {
                    scope.launch(block = ControllerTask(25, null, controller))
                } else {
                    controller.startTimeNanos = Long.MIN_VALUE
                }
                controller.awaitCompletion()
                // `finish` runs only after `awaitCompletion` resumes, so it never runs while the
                // animation is still in flight.
                controller.finish()
            }
        }
    }
}
