/*
 * Runs suspend blocks under one Mutex, either suspending until it is free or trying it once and
 * telling the block whether it was acquired; currentCount reads the counter's state as an
 * AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class LockedRunner(name: String) : LockHolder {
    val mutex = Mutex()
    val counter = CounterState(19)
    val runner = FlowWrapper(
        2,
        ChoreographerCoroutine(2, null, 2),
    )

    fun currentCount(): Int = (counter.state as AtomicInteger).get()

    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> tryRunLocked(block: suspend (Boolean) -> T): T {
        val lockAcquired = mutex.tryLock()
        try {
            return block(lockAcquired)
        } finally {
            // Released only if tryLock actually took it.
            if (lockAcquired) {
                mutex.unlock()
            }
        }
    }
}
