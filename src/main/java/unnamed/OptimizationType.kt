/*
 * Lists five optimization kinds; ordinals follow declaration order, MEMORY_OPTIMIZATION first.
 */
package unnamed

/** The optimizations OptimizationEngine may choose and apply in one pass. */
enum class OptimizationType {
    MEMORY_OPTIMIZATION,
    RESPONSE_TIME_OPTIMIZATION,
    CPU_OPTIMIZATION,
    CACHE_OPTIMIZATION,
    AGGRESSIVE_OPTIMIZATION
}
