/*
 * Keeps a per-account Room cache of playlists, their tracks, one cache-state row and a queue of
 * pending playlist mutations, with every query keyed by accountKey. The single-table queries are
 * combined in three transactional methods. replaceCachedTracks swaps out the whole account cache,
 * savePlaylistWithTracks refreshes one playlist, and clearPlaylistCache wipes everything cached
 * for an account. Pending mutations are read oldest first. Each is either deleted or kept with a
 * higher attempt count, depending on how it is handled.
 */
package unnamed

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity
import ru.dj.android.data.playlists.PlaylistCacheStateEntity
import ru.dj.android.data.playlists.PlaylistEntity
import ru.dj.android.data.playlists.PlaylistTrackEntity

@androidx.room.Dao
public interface PlaylistCacheStore {
    /**
     * Deletes the tracks of every playlist of the account, which is why both whole-account
     * transactions run it first.
     */
    @Query("DELETE FROM playlist_track_cache WHERE accountKey = :accountKey")
    public suspend fun deletePlaylistTracks(accountKey: String)

    /**
     * Despite the name, this removes the account's rows from playlist_cache, the table read by
     * getPlaylistsForAccount and getPlaylist.
     */
    @Query("DELETE FROM playlist_cache WHERE accountKey = :accountKey")
    public suspend fun deleteCachedTracks(accountKey: String)

    @Query("DELETE FROM playlist_cache_state WHERE accountKey = :accountKey")
    public suspend fun deleteCacheState(accountKey: String)

    /**
     * Only removes track rows; the playlist_cache row stays and is overwritten afterwards by
     * insertPlaylist.
     */
    @Query("DELETE FROM playlist_track_cache WHERE accountKey = :accountKey AND playlistId = :playlistId")
    public suspend fun removeExistingPlaylist(accountKey: String, playlistId: String)

    /**
     * With REPLACE, an existing row with the same primary key is dropped and the new one written,
     * so duplicates in the list end with the last one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertTracks(tracks: List<PlaylistTrackEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertCachedTracks(cachedTracks: List<PlaylistEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertPlaylist(playlist: PlaylistEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertCacheState(cacheState: PlaylistCacheStateEntity)

    /**
     * Returns an empty list when the account has no cached playlists.
     */
    @Query("SELECT * FROM playlist_cache WHERE accountKey = :accountKey ORDER BY sortOrder")
    public suspend fun getPlaylistsForAccount(accountKey: String): List<PlaylistEntity>

    /**
     * Returns null when no playlist matches.
     */
    @Query("SELECT * FROM playlist_cache WHERE accountKey = :accountKey AND playlistId = :playlistId LIMIT 1")
    public suspend fun getPlaylist(accountKey: String, playlistId: String): PlaylistEntity?

    @Query("DELETE FROM playlist_cache WHERE accountKey = :accountKey AND playlistId = :playlistId")
    public suspend fun deletePlaylist(accountKey: String, playlistId: String)

    @Query("SELECT * FROM playlist_track_cache WHERE accountKey = :accountKey AND playlistId = :playlistId ORDER BY sortOrder ASC")
    public suspend fun getTracksForPlaylist(accountKey: String, playlistId: String): List<PlaylistTrackEntity>

    /**
     * Null means no state is stored for the account, for example after clearPlaylistCache.
     */
    @Query("SELECT * FROM playlist_cache_state WHERE accountKey = :accountKey")
    public suspend fun getCacheState(accountKey: String): PlaylistCacheStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertPendingMutation(mutation: PendingPlaylistMutationEntity)

    /**
     * Ordered by creation time so queued mutations can be replayed in the order they were made.
     */
    @Query("SELECT * FROM pending_playlist_mutations WHERE accountKey = :accountKey ORDER BY createdAtMs")
    public suspend fun getPendingMutations(accountKey: String): List<PendingPlaylistMutationEntity>

    /**
     * Matches on mutationId alone, without accountKey.
     */
    @Query("DELETE FROM pending_playlist_mutations WHERE mutationId = :mutationId")
    public suspend fun deletePendingMutation(mutationId: String)

    /** Keeps the mutation in the queue, counting the attempt and recording why it failed. */
    @Query("UPDATE pending_playlist_mutations SET attempts = attempts + 1, lastError = :error WHERE mutationId = :mutationId")
    public suspend fun markMutationFailed(mutationId: String, error: String)

    /**
     * Both deletes come before the inserts so playlists or tracks absent from the new lists are
     * dropped; if any step fails, the transaction rolls back all of them.
     */
    @androidx.room.Transaction
    public suspend fun replaceCachedTracks(accountKey: String, cachedTracks: List<PlaylistEntity>, tracks: List<PlaylistTrackEntity>, cacheState: PlaylistCacheStateEntity) {
        deletePlaylistTracks(accountKey)
        deleteCachedTracks(accountKey)
        insertCachedTracks(cachedTracks)
        insertTracks(tracks)
        insertCacheState(cacheState)
    }

    /**
     * Removes the playlist's stored tracks before inserting, all in one transaction, so tracks
     * no longer in the playlist do not stay behind.
     */
    @androidx.room.Transaction
    public suspend fun savePlaylistWithTracks(playlist: PlaylistEntity, tracks: List<PlaylistTrackEntity>) {
        removeExistingPlaylist(playlist.accountKey, playlist.playlistId)
        // REPLACE overwrites the existing row for this playlist.
        insertPlaylist(playlist)
        insertTracks(tracks)
    }

    /**
     * Unlike replaceCachedTracks, this also deletes the cache state. The
     * pending_playlist_mutations queue is left untouched.
     */
    @androidx.room.Transaction
    public suspend fun clearPlaylistCache(accountKey: String) {
        deletePlaylistTracks(accountKey)
        deleteCachedTracks(accountKey)
        deleteCacheState(accountKey)
    }
}
