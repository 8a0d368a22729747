package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Takes over from the current mutation, then runs [block] under the mutex and clears the
 * mutation again once the block has finished.
 */
suspend fun <R> MutationMutex.mutate(block: suspend () -> R): R = coroutineScope {
    // The mutation is tied to this scope's job, so a later takeOver can cancel it.
    val mutation = Mutation(MutationPriority.Default, coroutineContext[Job]!!)
    takeOver(mutation)
    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the mutation only if it is still this one, so a newer mutation is not erased.
            current.compareAndSet(mutation, null)
        }
    }
}
