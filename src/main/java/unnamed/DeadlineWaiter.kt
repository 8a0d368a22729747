package unnamed

/**
 * Waits for the next event whose time is at least 40 ms after that of [config].
 */
class DeadlineWaiter(val config: FrameInfo) {
    suspend fun EventScope.awaitDeadline(): FrameInfo {
        val collector = this as EventScopeImpl
        collector.getCoordinator()

        // The 16 and 24 add up to the 40 ms gap after config's time.
        val deadline = 16L + 24L + config.timeMs
        var frame = awaitEvent()
        // Earlier events are dropped until one reaches the deadline.
        while (frame.timeMs < deadline) {
            frame = awaitEvent()
        }
        return frame
    }
}
