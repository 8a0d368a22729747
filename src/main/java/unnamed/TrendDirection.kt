/*
 * Three fixed values that carry no data, with ordinals 0 to 2 in declaration order.
 */
package unnamed

/** The way a measured value moves between the older and the newer half of OptimizationEngine's samples. */
enum class TrendDirection {
    IMPROVING,
    STABLE,
    DEGRADING
}
