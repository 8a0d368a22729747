/*
 * Runs the stored suspend block with a StateProducerScope built from the BooleanState and the
 * caller's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    private val block: suspend (StateProducerScope) -> Any?,
    private val state: BooleanState,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        block(StateProducerScope(state, coroutineScope.coroutineContext))
    }
}
