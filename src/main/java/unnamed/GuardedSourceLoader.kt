/*
 * Runs a load only while holding a permit of the shared semaphore, so loaders sharing that
 * semaphore limit how many loads run at once.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class GuardedSourceLoader(
                val source: ContentSource,
                val gate: ImageRequestOptions2,
                val mutex: Semaphore
        ) : ResultLoader { suspend fun withLock(): LoadResult {
                    mutex.acquire()
                    // Release sits in finally, so a failed or cancelled load still frees its
                    // permit.
                    try {
                        val task = TaskHolder(9, this)
                        return withContext(LoadContext) { task() } as LoadResult
                    } finally { mutex.release() }
                } }
