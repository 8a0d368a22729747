package unnamed

import ru.dj.android.data.playlists.PlaylistCacheStateEntity
import ru.dj.android.data.playlists.PlaylistEntity

@androidx.room.Dao
public interface PlaylistCacheStore {
    public suspend fun deletePlaylistTracks(playlistId: String)

    public suspend fun deleteCachedTracks(playlistId: String)

    public suspend fun deleteCacheState(playlistId: String)

    public suspend fun removeExistingPlaylist(playlistId: String, name: String)

    public suspend fun insertTracks(tracks: List<PlaylistTrackEntity>)

    public suspend fun insertCachedTracks(cachedTracks: List<PlaylistCachedTrackEntity>)

    public suspend fun insertPlaylist(playlist: PlaylistEntity)

    public suspend fun insertCacheState(cacheState: PlaylistCacheStateEntity)

    /**
     * Runs as one transaction: old tracks and cached rows are deleted before inserts, so readers
     * never see a mix of old and new rows.
     */
    @androidx.room.Transaction
    public suspend fun replaceCachedTracks(playlistId: String, cachedTracks: List<PlaylistCachedTrackEntity>, tracks: List<PlaylistTrackEntity>, cacheState: PlaylistCacheStateEntity) {
        deletePlaylistTracks(playlistId)
        deleteCachedTracks(playlistId)
        insertCachedTracks(cachedTracks)
        insertTracks(tracks)
        insertCacheState(cacheState)
    }

    /**
     * Removes any existing playlist matching this id and name before inserting, all in one
     * transaction.
     */
    @androidx.room.Transaction
    public suspend fun savePlaylistWithTracks(playlist: PlaylistEntity, tracks: List<PlaylistTrackEntity>) {
        removeExistingPlaylist(playlist.id, playlist.name)
        insertPlaylist(playlist)
        insertTracks(tracks)
    }

    /**
     * Deletes tracks, cached tracks and cache state together, so a partial clear is never
     * committed.
     */
    @androidx.room.Transaction
    public suspend fun clearPlaylistCache(playlistId: String) {
        deletePlaylistTracks(playlistId)
        deleteCachedTracks(playlistId)
        deleteCacheState(playlistId)
    }
}
