/*
 * Runs one cover download as a suspend function object that takes a CoroutineScope, so it can be
 * launched directly as a coroutine body. A failed download is only logged. The finally block
 * always completes the shared future through ArtworkCache and removes the key from the resolver's
 * pendingKeys, so waiters are released and the key is freed whether the download succeeded, threw,
 * or was cancelled.
 */
package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation

/**
 * ArtworkUriResolver's background load of one cover: downloads it into the cache, then releases the
 * key and the waiters on [future], whatever the outcome.
 */
class ArtworkFetchTask(
    private val resolver: ArtworkUriResolver,
    private val sourceUri: Uri,
    private val key: String,
    private val future: CompletableFuture<File>,
    private val cacheFile: File,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The extra continuation parameter is ignored, and this constructor only forwards the other
     * five arguments.
     */
    constructor(
        resolver: ArtworkUriResolver,
        sourceUri: Uri,
        key: String,
        future: CompletableFuture<File>,
        cacheFile: File,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(resolver, sourceUri, key, future, cacheFile)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            resolver.downloadArtwork(sourceUri, key)
        } catch (e: Exception) {
            // The exception ends here: it is logged and not rethrown, so the launching scope never
            // sees it.
            Log.w("ArtworkUriResolver", "Не удалось загрузить обложку $sourceUri", e)
        } finally {
            // Runs on every exit path, including a thrown exception, so completion happens exactly
            // once per invocation.
            ArtworkCache.completeLoad(key, future, cacheFile)
            resolver.pendingKeys.remove(key)
        }
    }
}
