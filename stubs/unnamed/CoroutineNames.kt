// Join: the names under which the decompiled Kotlin code uses kotlinx.coroutines types; each is one alias of the real type.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias TaskHandle = kotlinx.coroutines.Job
typealias ProducerFlow = kotlinx.coroutines.channels.ProducerScope<Any?>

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
