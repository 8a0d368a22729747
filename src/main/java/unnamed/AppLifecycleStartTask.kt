package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when AppLifecycleManager is built (kind 0): keeps its isAppInForeground flag equal to
 * "the lifecycle state is FOREGROUND" for as long as its scope lives (the flag starts false).
 */
class AppLifecycleStartTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: AppLifecycleManager
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flag = manager.isAppInForeground.source as kotlinx.coroutines.flow.MutableStateFlow<Boolean>
        manager._lifecycleState.collect { state -> flag.value = state == AppState.FOREGROUND }
    }
}
