/*
 * Loads the stored user's playlists while holding the cache's sync lock. A cached list is returned
 * if it is non-empty and refreshed within five minutes; otherwise the playlists are fetched from
 * the API, parsed, written to the cache and read back from it. If parsing or fetching fails, any
 * cached playlists still count as success. The loading flag stays set only for the duration of the
 * network path.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException
import ru.dj.android.data.model.Playlist

class PlaylistCacheLoader(
    private val playlistCache: PlaylistCache,
    private val forceRefresh: Boolean
) {
    /**
     * Holding syncLock for the whole load makes loads through this method run one at a time, so
     * cache reads and writes from two calls do not interleave.
     */
    suspend fun load(): Result<List<Playlist>> = playlistCache.syncLock.withLock {
        val userId = playlistCache.getStoredUserId()
        val resolvedUserId = userId ?: return@withLock Result.failure(Exception("Пользователь не авторизован"))
        loadForUser(resolvedUserId)
    }

    private suspend fun loadForUser(userId: String): Result<List<Playlist>> {
        val cacheKey = CacheKeys.forUser(userId)
        playlistCache.userIdState.value = cacheKey
        val cached = playlistCache.loadPlaylistsForUser(cacheKey)
        val cacheState = playlistCache.playlistDao.getCacheState(cacheKey)
        // The cache counts as fresh for five minutes after the last full refresh
        val isFresh = cacheState != null && System.currentTimeMillis() - cacheState.lastFullRefreshMs < 300_000L
        // For example, with a non-empty cache last fully refreshed 200_000 ms ago and no forced
        // refresh, the cached list is returned without a network call; forceRefresh skips this
        // path even when the cache is fresh.
        if (!forceRefresh && cached.isNotEmpty() && isFresh) {
            // The publisher is invoked only on this fresh-cache path.
            playlistCache.playlistsPublisher?.invoke(cached)
            return Result.success(cached)
        }
        playlistCache.loadingState.value = true
        return try {
            val response = playlistCache.playlistApi.fetchLists("playlists", userId)
            val parsed = playlistCache.parsePlaylistsResponse(response)
            parsed.fold(
                onSuccess = {
                    playlistCache.cachePlaylists(cacheKey, it)
                    val updated = playlistCache.loadPlaylistsForUser(cacheKey)
                    Result.success(updated)
                },
                onFailure = { error ->
                    val fallback = if (cached.isNotEmpty()) {
                        Result.success(cached)
                    } else {
                        Result.failure(error)
                    }
                    fallback
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a cached fallback, so the calling
            // coroutine still stops.
            throw e
        } catch (e: Exception) {
            if (cached.isNotEmpty()) Result.success(cached) else Result.failure(e)
        } finally {
            playlistCache.loadingState.value = false
        }
    }
}
