package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Periodic jobs told apart by kind. Kind 14 is PerformanceMonitor's loop, which MusicService launches on the
 * monitor's scope: it collects the metrics every 10 seconds while the monitor is monitoring.
 */
class TrackUpdateRequest(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val monitor = target as PerformanceMonitor
                while (monitor.isMonitoring) {
                    monitor.collectMetrics()
                    delay(10_000L)
                }
            }
            else -> throw UnsupportedOperationException("TrackUpdateRequest kind $kind")
        }
    }
}
