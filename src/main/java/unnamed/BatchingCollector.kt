package unnamed

public class BatchingCollector(val inputFlow: Iterator<Any?>) {
    // Yields every full batch of 50 as it fills, then the remainder if any.
    public suspend fun SequenceScope<List<Any?>>.collect() {
        var batch: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>(50)
        var count: Int = 0
        inputFlow.forEach { value ->
            if (count <= 0) {
                batch.add(value)
                if (batch.size == 50) {
                    yield(batch)
                    // A fresh list follows each yield, so a yielded batch is never changed
                    // afterwards.
                    batch = java.util.ArrayList<Any?>(50)
                }
            } else {
                count--
            }
        }
        if (batch.isNotEmpty()) {
            yield(batch)
        }
    }
}
