/*
 * Stores queries in the playlist cache or deletes expired ones; the sync lock is released only
 * when the deletion removed entries.
 */
package unnamed

suspend fun StoreCacheEntryCoroutine(manager: PlaylistRepository, query: String) {
    manager.playlistCache.store(query)
}

suspend fun ClearExpiredCacheCoroutine(manager: PlaylistRepository, query: String) {
    val result = manager.playlistCache.deleteExpired(query)
    if (result > 0) {
        manager.syncLock.release()
    }
    manager.setLoading(false)
}
