package unnamed

/** PerformanceMonitor's timings (ms): averages and latest of the search and response samples, and their counts. */
data class ResponseStats(
    @JvmField val averageSearchTime: Long = 0L,
    @JvmField val averageResponseTime: Long = 0L,
    @JvmField val lastSearchTime: Long = 0L,
    @JvmField val lastResponseTime: Long = 0L,
    @JvmField val searchSamples: Int = 0,
    @JvmField val responseSamples: Int = 0
)

/** OptimizationEngine's name for the average response time (ms). */
val ResponseStats.connectionLatency: Long get() = averageResponseTime
