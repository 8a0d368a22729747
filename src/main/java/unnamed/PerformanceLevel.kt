/*
 * Four grades, best first, carrying no numbers of their own.
 */
package unnamed

/** OptimizationEngine's grade of the overall score: 80 and up EXCELLENT, 60 GOOD, 40 FAIR, below POOR. */
enum class PerformanceLevel {
    EXCELLENT,
    GOOD,
    FAIR,
    POOR
}
