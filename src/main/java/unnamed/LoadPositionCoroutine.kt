package unnamed

/**
 * Обработчик выбора элемента из очереди.
 */
class LoadPositionCoroutine(
    private val source: ListFlowSource,
    private val position: Int,
) {
    suspend fun load() {
        (source as PlaylistQueue).animateScrollToPosition(position)
    }

    /**
     * Waits for layout, then snaps to the coerced position without animation.
     */
    suspend fun restore() {
        val queue = source as PlaylistQueue
        queue.layoutAwaiter.await()
        queue.snapToPosition(queue.coerceIndex(position), 0f, true)
    }
}
