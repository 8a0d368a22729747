/*
 * A single entry point, schedule, which starts the deferred sending; the implementation decides
 * when and how that work runs.
 */
package unnamed

/** Sends the queued playlist edits to the server later (SyncLock, by WorkManager). */
interface PlaylistMutationQueue {
    fun schedule()
}
