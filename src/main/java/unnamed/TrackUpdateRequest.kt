/*
 * Suspend lambdas chosen by kind, each running one job against target. For kind 14, target is a
 * PerformanceMonitor. For kind 15, target is an array of pager, index and callback. The secondary
 * constructor packs its three arguments in the order the kind 15 branch reads them, so slot 0 must
 * stay the pager and slot 2 the callback.
 */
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
    /**
     * Kind 15, the radio pager's (PlayerScreens.TrackPager): once a swipe settles on another page than the current
     * station's [index], [onPageChanged] gets that page.
     */
    constructor(
        pager: androidx.compose.foundation.pager.PagerState, index: Int, onPageChanged: Function1<*, *>?,
        completion: Continuation<*>?,
    ) : this(15, completion, arrayOf(pager, index, onPageChanged))

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                // args[1] holds the boxed station index, which is compared by equality with
                // currentPage below.
                val args = target as Array<*>
                val pager = args[0] as androidx.compose.foundation.pager.PagerState
                // The check runs once per invoke and reports nothing while a scroll is in
                // progress. For example, with index 2, a settled page 3 reports 3, and a settled
                // page 2 reports nothing.
                @Suppress("UNCHECKED_CAST")
                val onPageChanged = args[2] as ((Int) -> Any?)?
                if (!pager.isScrollInProgress && pager.currentPage != args[1]) onPageChanged?.invoke(pager.currentPage)
            }
            14 -> {
                val monitor = target as PerformanceMonitor
                // The first collection happens at once. The loop ends when isMonitoring reads
                // false after a wait, or earlier on cancellation, because delay is cancellable.
                while (monitor.isMonitoring) {
                    monitor.collectMetrics()
                    delay(10_000L)
                }
            }
            else -> throw UnsupportedOperationException("TrackUpdateRequest kind $kind")
        }
    }
}
