/*
 * A channel flow whose producer block must leave the channel closed for sending by the time it
 * returns. create rebuilds the flow with a new context, capacity and overflow setting but keeps
 * the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackChannelFlow<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // If the block returned normally but the channel is still open, awaitClose was never
        // reached, so collection fails with an IllegalStateException.
        val isClosed = scope.channel.isClosedForSend
        if (!isClosed) error(
                """|'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
                   |Otherwise, a callback/listener may leak in case of external cancellation.
                   |See callbackFlow API documentation for the details.""".trimMargin()
            )
       }
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = CallbackChannelFlow(block, context, capacity, onBufferOverflow)
}
