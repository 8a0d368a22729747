/*
 * Wraps one cache trim as a suspend lambda so the manager can launch it on its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MemoryManager.performTrim's body, launched on the manager's scope: clears the player cache it was given
 * (an aggressive trim also empties the evictor, drops the cache timings and asks for a GC, see [clearCache]).
 */
class TrimMemoryTask(
    private val manager: MemoryManager,
    private val aggressive: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the manager's dispatchers when the task runs, not when it is built.
        clearCache(manager.dispatchers, aggressive)
    }
}
