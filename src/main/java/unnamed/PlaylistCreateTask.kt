/*
 * Creates a playlist locally with sync status "pending", optionally seeded with one track. It then
 * queues a create_playlist mutation and schedules its sync, and returns the user's refreshed
 * playlists.
 */
package unnamed

import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity
import unnamed.PlaylistCache
import unnamed.PendingMutationDao
import unnamed.SyncLock

class PlaylistCreateTask(private val repository: PlaylistCache, private val playlistNameArg: String, private val track: Track?) {

    suspend fun run(): Result<Any?> {
        // Fails without any write when no user is signed in.
        val actorUserId = repository.getCurrentUserId() ?: return Result.failure(Exception("Пользователь не авторизован"))
        // The name is trimmed first, so a name made only of whitespace is rejected.
        val playlistName = playlistNameArg.trim().toString()
        if (playlistName.isEmpty()) {
            return Result.failure(Exception("Название плейлиста не указано"))
        }

        // One timestamp feeds the local id, the mutation id and the mutation time. For example,
        // with now 1700 and user u1, the ids are local_1700 and create:u1:local_1700.
        val now = System.currentTimeMillis()
        val localPlaylist = Playlist(
            id = "local_$now",
            name = playlistName,
            tracks = if (track != null) listOf(track) else emptyList(),
            trackCount = if (track != null) 1 else 0,
            cover = track?.displayCover,
            coverBig = track?.displayCoverBig
        )

        // The user's current track count is used as the sort order for the new entry.
        val nextSortOrder = repository.countPlaylistTracks(actorUserId)
        repository.savePlaylistWithTracks(actorUserId, localPlaylist, nextSortOrder, syncStatus = "pending")

        val mutationId = "create:$actorUserId:${localPlaylist.id}"
        val mutation = PendingPlaylistMutationEntity(
            mutationId,
            actorUserId,
            "create_playlist",
            localPlaylist.id,
            localPlaylist.name,
            track?.id?.takeIf { it.isNotBlank() },
            track?.let(repository.jsonConverter::toJson),
            now,
            0,
            null
        )
        (repository.playlistDao as PendingMutationDao).insertPendingMutation(mutation)
        (repository.mutationQueue as SyncLock).schedule()
        return Result.success(repository.loadPlaylistsForUser(actorUserId))
    }
}
