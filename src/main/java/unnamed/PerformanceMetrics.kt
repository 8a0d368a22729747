/*
 * Bundles one monitor reading, whose defaults make an empty reading at time 0.
 */
package unnamed

/** One reading of PerformanceMonitor: the heap, the search and response timings, and when it was taken. */
data class PerformanceMetrics(
    @JvmField val memory: MemoryStats = MemoryStats(),
    @JvmField val responses: ResponseStats = ResponseStats(),
    @JvmField val timestamp: Long = 0L
) {
    /** The names under which OptimizationEngine reads a sample. */
    val memoryMetrics: MemoryStats get() = memory
    /**
     * Returns the same response timings object, not a separate network reading.
     */
    val networkMetrics: ResponseStats get() = responses
}

/** OptimizationEngine's name for one kept reading. */
typealias PerformanceSample = PerformanceMetrics
