/*
 * Four outcomes, with ordinals running from SUCCESS at 0 to NOT_NEEDED at 3.
 */
package unnamed

/** How one track download ended; OfflineDownloadWorker turns it into the work's result. */
enum class TaskResult {
    SUCCESS,
    FAILURE,
    RETRY,
    NOT_NEEDED
}
