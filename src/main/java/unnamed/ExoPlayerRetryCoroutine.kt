/*
 * Suspend helpers that run work after a delay or drive an animation: a delayed action, a logged
 * ExoPlayer track retry, and an animation toward a value.
 */
package unnamed

import android.util.Log
import com.vk.push.core.base.DelayedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.DelayedActionCoroutine(delayMs: Long, action: DelayedAction) {
        delay(delayMs)
        // Throws if the coroutine was cancelled during the delay, so the action is skipped once
        // the scope is cancelled.
        coroutineContext.ensureActive()
        if (isActive) {
            action.b.invoke()
        }
}

suspend fun ExoPlayerRetryCoroutine(delayMs: Long, manager: ExoPlayerManager, target: String) {
        Log.i(
            "ExoPlayerManager",
            "Повтор воспроизведения через ${delayMs}мс, попытка ${manager.retryCount}/5"
        )
        // The log reports the manager's current retry count before this wait.
        delay(delayMs)
        manager.retryTrack(target, false)
}

suspend fun AnimateToValueCoroutine(holder: AnimationHolder, value: Long, config: AnimationConfig) {
        holder.animatable.animateTo(AnimationTarget(value), config.animationSpec)
}
