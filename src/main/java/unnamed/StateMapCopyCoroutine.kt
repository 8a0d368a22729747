/*
 * Suspend wrappers that run a block against a state or a scope. One sets the flag on the
 * transformed state, and the other hands the block a fresh copy.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

suspend fun StateUpdateCoroutine(
    input: BooleanState,
    transform: suspend (BooleanState) -> BooleanState
): BooleanState {
    val result = transform(input)
    // Lock the returned state against further changes
    result.flag.value.set(true)
    return result
}

suspend fun StateMapCopyCoroutine(
    input: BooleanState,
    block: suspend (BooleanState) -> Unit
): BooleanState {
    // The copy gets a new LinkedHashMap of the input's entries, which keeps their order, and
    // starts with false.
    val copy = BooleanState(LinkedHashMap(input.asMap()), false)
    block(copy)
    return copy
}

suspend fun ScopeBlockCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit
) {
    block(scope)
}
