/*
 * Keeps a suspending handler with its press scope and pointer change; run calls it with the
 * change's position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class DelayedInvoker(
    private val mode: Int,
    private val handler: suspend (PressScopeImpl, PackedOffset) -> Unit,
    private val pressScope: PressScopeImpl,
    private val change: PointerChange,
) {

    suspend fun run(scope: CoroutineScope) {
        handler(pressScope, change.position)
    }
}
