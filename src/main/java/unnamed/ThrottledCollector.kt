/*
 * Sends each emitted value upstream tagged with this collector's slot, then yields so other
 * coroutines can run.
 */
package unnamed

import kotlinx.coroutines.yield

class ThrottledCollector<T>(
    private val upstream: Producer<T>,
    private val slot: Int
) : FlowEmitter<T> {
    override suspend fun emit(value: T) {
        upstream.send(SlotValue(slot, value))
        // Даём поработать другим коллекторам
        yield()
    }
}
