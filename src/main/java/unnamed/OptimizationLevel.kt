/*
 * Declares a single optimization level, BALANCED, the only value available.
 */
package unnamed

/** How hard OptimizationEngine works; its state starts at BALANCED. */
enum class OptimizationLevel {
    BALANCED
}
