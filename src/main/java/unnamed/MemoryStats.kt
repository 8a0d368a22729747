package unnamed

/** PerformanceMonitor's heap reading (bytes); [usageRatio] = used / maximum heap. */
data class MemoryStats(
    @JvmField val maxMemory: Long = 0L,
    @JvmField val totalMemory: Long = 0L,
    @JvmField val usedMemory: Long = 0L,
    @JvmField val freeMemory: Long = 0L,
    @JvmField val usageRatio: Float = 0f,
    @JvmField val nativeHeapSize: Long = 0L,
    @JvmField val nativeHeapAllocated: Long = 0L,
    @JvmField val nativeHeapFree: Long = 0L
)

/** OptimizationEngine's name for the heap use (0 to 1). */
val MemoryStats.memoryPressureLevel: Float get() = usageRatio
