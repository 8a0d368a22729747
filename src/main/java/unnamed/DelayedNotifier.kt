package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Mode 0 reports true after 500 ms; any other mode runs the callback as a suspending block.
internal class DelayedNotifier(
    private val mode: Int,
    private val callback: Function1<*, *>,
) {

    /**
     * The unchecked casts assume mode 0 is built with a (Boolean) -> Unit callback and other modes
     * with a suspending no-argument block.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(500L)
                (callback as (Boolean) -> Unit)(true)
            }
            else -> (callback as suspend () -> Unit)()
        }
    }
}
