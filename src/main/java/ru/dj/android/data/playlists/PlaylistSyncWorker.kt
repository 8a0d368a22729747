package ru.dj.android.data.playlists

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Provider
import unnamed.PlaylistCache
import unnamed.syncPendingMutations

/**
 * Sends the queued playlist mutations to the server; SyncLock schedules it as unique work
 * "playlist-sync" once a network is there.
 */
class PlaylistSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = performSync()

    /**
     * A failed mutation stays in the queue, marked failed, and the work is retried with WorkManager's
     * backoff; so is a run before the app's graph has handed over the cache.
     */
    suspend fun performSync(): Result {
        val playlistCache = cacheProvider?.get() ?: return Result.retry()
        return if (syncPendingMutations(playlistCache)) Result.success() else Result.retry()
    }

    companion object {
        /** Set by the app's graph (ComponentProvider) to its PlaylistCache provider. */
        @JvmStatic
        @Volatile
        var cacheProvider: Provider<PlaylistCache>? = null
    }
}
