/*
 * Runs a suspending block as the current mutation of a shared holder. A caller with equal or
 * higher priority takes the slot and cancels the job of the mutation it replaces. A lower-priority
 * caller gets a CancellationException. Blocks then run one at a time under the holder's mutex.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun <R> CoroutineScope.run(
    priority: MutationPriority,
    atomicStateHolder: AtomicStateHolder,
    function2: suspend () -> R
): R {
    val prioritizedMutation = PrioritizedMutation(priority, coroutineContext[Job]!!)
    val atomicReference = atomicStateHolder.current

    // Replace the running mutation unless it has a higher priority, cancelling the one replaced.
    outer@ while (true) {
        val prioritizedMutation2 = atomicReference.get()
        // Only a strictly higher running priority rejects the caller, so with equal priority the
        // newer caller wins.
        if (prioritizedMutation2 != null && prioritizedMutation.priority.compareTo(prioritizedMutation2.priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compareAndSet is retried while the slot still holds the value read; if another
        // mutation swapped in, the outer loop checks priority again.
        do {
            if (atomicReference.compareAndSet(prioritizedMutation2, prioritizedMutation)) {
                if (prioritizedMutation2 != null) {
                    prioritizedMutation2.scope.cancel(null)
                }
                break@outer
            }
        } while (atomicReference.get() === prioritizedMutation2)
    }

    val mutex = atomicStateHolder.mutex
    mutex.lock()
    try {
        try {
            return function2()
        } finally {
            // The slot is cleared only while it still holds this mutation, so a newer mutation
            // that took over is left in place.
            while (!atomicReference.compareAndSet(prioritizedMutation, null) && atomicReference.get() === prioritizedMutation) {
            }
        }
    } finally {
        mutex.unlock(null)
    }
}
