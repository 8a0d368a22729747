// Join: StateFlowImpl's member as the decompiled Kotlin code calls it on a MutableStateFlow.
package unnamed

/**
 * StateFlowImpl's own updateState(expectedState, newState), as the decompiled Kotlin code calls it on a
 * MutableStateFlow: with no expected state it sets the value, otherwise it is compareAndSet.
 */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expectedState: Any?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expectedState as T, newState)
}
