package unnamed

/**
 * One reading of MemoryManager: the device's memory (ActivityManager.MemoryInfo) and this process's heap,
 * with [usageRatio] = used heap / maximum heap.
 */
data class MemorySnapshot(
    val totalMemory: Long,
    val availableMemory: Long,
    val usedHeap: Long,
    val maxHeap: Long,
    val usageRatio: Float,
    val lowMemory: Boolean,
    val threshold: Long
)
