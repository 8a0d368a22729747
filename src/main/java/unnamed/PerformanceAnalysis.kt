package unnamed

/**
 * OptimizationEngine's reading of its recent samples (OptimizationState keeps the last one). The defaults, given
 * while fewer than three samples exist, are the readings of an idle app: nothing used, all stable.
 */
data class PerformanceAnalysis(
    val memoryTrend: TrendDirection = TrendDirection.STABLE,
    val memoryUsage: Float = 0f,
    val responseTrend: TrendDirection = TrendDirection.STABLE,
    val responseTime: Long = 0L,
    val cpuTrend: TrendDirection = TrendDirection.STABLE,
    val cpuUsage: Float = 0f,
    val overallPerformance: PerformanceLevel = PerformanceLevel.EXCELLENT
)

/** The name under which OptimizationEngine builds it. */
typealias OptimizationAnalysis = PerformanceAnalysis
