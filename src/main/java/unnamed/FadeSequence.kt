/*
 * Runs a cross-fade: sets visibleState true and hiddenState false, puts firstAnimation at 1 and
 * secondAnimation at 0, then launches three concurrent animations in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class FadeSequence(
    val firstAnimation: BackCallbackPriority,
    val secondAnimation: BackCallbackPriority,
    val onComplete: () -> Unit,
    val visibleState: BooleanState,
    val hiddenState: BooleanState,
    val job3: BackCallbackPriority,
    val alpha: Float
) {
    public suspend fun run(scope: CoroutineScope) {
        val visibleState = this@FadeSequence.visibleState;
        visibleState.value = true
        this@FadeSequence.hiddenState.value = false
        this@FadeSequence.firstAnimation.animateTo(1.0f)
        this@FadeSequence.secondAnimation.animateTo(0.0f)
        val joinB = scope.launch {
            this@FadeSequence.job3.animateTo(this@FadeSequence.alpha)
        }
        val joinA = scope.launch {
            this@FadeSequence.firstAnimation.animateTo(0.0f)
        }
        val joinA2 = scope.launch {
            this@FadeSequence.secondAnimation.animateTo(1.0f)
        }
        // All three joins must finish before onComplete runs, so the callback fires only after the
        // slowest of the three launches ends.
        joinB.join()
        joinA.join()
        joinA2.join()
        this@FadeSequence.onComplete.invoke()
    }

}
