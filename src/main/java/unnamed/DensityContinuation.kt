/*
 * Serves as one pointer-await handler of its owner. A caller suspends in awaitMode until something
 * resumes the stored awaiter, and a timeout can fail that awaiter with EventTimeoutException.
 * Completing this continuation unregisters it from the owner's handlers and then resumes the
 * wrapped continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max

class DensityContinuation(
    private val owner: PointerInputHolder,
    private val continuation: CancellableContinuation<Any?>,
) : PointerAwaitScope, Density by owner, Continuation<Any?> {

    /**
     * Holds the awaiter captured by the latest awaitMode call, which the timeout paths fail.
     */
    private var pending: CancellableContinuation<Any?>? = null
    private var mode: PointerMode = PointerMode.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun awaitMode(mode: PointerMode): Any? =
        suspendCancellableCoroutine { awaiter ->
            this.mode = mode
            pending = awaiter
        }

    // Half of the amount by which the minimum touch target exceeds the node size, per axis
    fun extendedTouchPadding(): Long {
        val minimumSize = owner.toSize(requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize)
        val size = owner.size
        // The two longs are packed differently: minimumSize holds float bits and size holds
        // integers. For example, a 48-wide target on a 40-wide node gives (48 - 40) / 2 = 4, and a
        // node wider than the target gives 0.
        val width = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val height = max(0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    val viewConfiguration
        get() = requireLayoutNode(owner).viewConfiguration

    suspend fun <T> runWithTimeout(millis: Long, block: suspend PointerAwaitScope.() -> T): T {
        // A zero or negative timeout fails the current awaiter at once, before the block runs.
        if (millis <= 0L) {
            pending?.resumeWithException(EventTimeoutException(millis))
        }
        val job = owner.coroutineScope.launch {
            delay(millis)
            pending?.resumeWithException(EventTimeoutException(millis))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer on every exit stops a late timeout from failing the awaiter of
            // a later wait.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> withTimeoutOrNull(millis: Long, block: suspend PointerAwaitScope.() -> T): T? =
        try {
            runWithTimeout(millis, block)
        } catch (e: EventTimeoutException) {
            null
        }

    /**
     * Unregistering under the owner's lock before resuming keeps this handler out of later
     * dispatch.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.handlersLock) {
            owner.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }
}
