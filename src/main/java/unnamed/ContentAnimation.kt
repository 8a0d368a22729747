/*
 * Animates one of the presenter's two float animatables to a fixed value. Kind 0 picks the main
 * one and any other kind picks the alternate one.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class ContentAnimation(
    private val presenter: ContentPresenter,
    private val value: Float,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> animate(presenter.mainAnimatable)
            else -> animate(presenter.alternateAnimatable)
        }
    }

    private suspend fun animate(holder: Animatable<Float, AnimationVector1D>?) {
        // A null animatable ends the call without animating.
        val targetHolder = holder ?: return

        // The spec is chosen from the presenter's expanded state at the moment the animation
        // starts.
        val spec = if (presenter.isExpanded) {
            androidx.compose.material3.a.b_2
        } else {
            androidx.compose.material3.a.c_2
        }

        targetHolder.animateTo(value, spec)
    }

}
