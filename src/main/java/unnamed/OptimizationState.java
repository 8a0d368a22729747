/*
 * Immutable value holding the optimization settings and the last performance analysis; equals,
 * hashCode and toString cover all five fields. The no-argument constructor gives the starting
 * state: auto optimization on, BALANCED level, time 0, sb1.a as the list and a new
 * PerformanceAnalysis.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OptimizationState {
    public final boolean isAutoOptimizationEnabled;
    public final OptimizationLevel currentLevel;
    public final long lastOptimizationTime;
    public final List appliedOptimizations;
    public final PerformanceAnalysis performanceAnalysis;

    /**
     * A null currentLevel fails at getClass with a NullPointerException; the list and the analysis
     * are stored without any check.
     */
    public OptimizationState(boolean isAutoOptimizationEnabled, OptimizationLevel currentLevel, long lastOptimizationTime, List appliedOptimizations, PerformanceAnalysis performanceAnalysis) {
        currentLevel.getClass();
        this.isAutoOptimizationEnabled = isAutoOptimizationEnabled;
        this.currentLevel = currentLevel;
        this.lastOptimizationTime = lastOptimizationTime;
        this.appliedOptimizations = appliedOptimizations;
        this.performanceAnalysis = performanceAnalysis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptimizationState)) {
            return false;
        }
        OptimizationState optimizationState = (OptimizationState) obj;
        if (this.isAutoOptimizationEnabled != optimizationState.isAutoOptimizationEnabled) {
            return false;
        }
        // currentLevel is compared by identity and the time by value. The list and the analysis go
        // through null-safe Intrinsics.areEqual.
        return this.currentLevel == optimizationState.currentLevel && this.lastOptimizationTime == optimizationState.lastOptimizationTime && Intrinsics.areEqual(this.appliedOptimizations, optimizationState.appliedOptimizations) && Intrinsics.areEqual(this.performanceAnalysis, optimizationState.performanceAnalysis);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the multiplier. It starts from the
        // flag's hash times 31 plus the level's hash, passes the time through kk2.g and the list
        // through kk2.j, and adds the analysis hash last.
        return this.performanceAnalysis.hashCode() + kk2.j(this.appliedOptimizations, kk2.g((this.currentLevel.hashCode() + (Boolean.hashCode(this.isAutoOptimizationEnabled) * 31)) * 31, 31, this.lastOptimizationTime), 31);
    }

    @Override
    public final String toString() {
        return "OptimizationState(isAutoOptimizationEnabled=" + this.isAutoOptimizationEnabled + ", currentLevel=" + this.currentLevel + ", lastOptimizationTime=" + this.lastOptimizationTime + ", appliedOptimizations=" + this.appliedOptimizations + ", performanceAnalysis=" + this.performanceAnalysis + ")";
    }

    public OptimizationState() {
        this(true, OptimizationLevel.BALANCED, 0L, sb1.a, new PerformanceAnalysis());
    }
}
