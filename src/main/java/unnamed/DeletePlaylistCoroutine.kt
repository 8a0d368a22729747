/*
 * Deletes a signed-in user's playlist remotely and republishes that user's playlists. It then
 * reconciles the pending-mutation queue and returns the reloaded list. Queued mutations for the
 * playlist are dropped if its creation is still pending; otherwise a delete is queued and the sync
 * is scheduled.
 */
package unnamed

import ru.dj.android.data.model.Playlist
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity

class DeletePlaylistCoroutine(private val repository: PlaylistCache, private val rawPlaylistId: String) {
    suspend operator fun invoke(): Result<List<Playlist>> {
        // Without a user id it fails before any remote or queue work.
        val userId = repository.getCurrentUserId()
            ?: return Result.failure(Exception("Пользователь не авторизован"))

        val playlistId = rawPlaylistId.trim()
        // A blank or whitespace-only id is rejected after trimming.
        if (playlistId.isEmpty()) {
            return Result.failure(Exception("Не указан плейлист"))
        }
        repository.deletePlaylistRemote(userId, playlistId)
        repository.publishPlaylists(userId)
                val dao = repository.playlistDao
// Only queued mutations for this trimmed playlist id decide which branch runs below.
val existing = (dao as PendingMutationDao).getPendingMutations(userId)
.filter { it.playlistId == playlistId }
// A playlist whose creation is still queued is dropped from the queue instead of queuing a delete
if (existing.any { it.type == "create_playlist" }) {
existing.forEach { pending ->
repository.playlistDao.deletePendingMutation(pending.mutationId)
}
} else {
// The delete's id is built from user and playlist, so user "u1" and playlist "p9" give
// "delete:u1:p9".
dao.insertPendingMutation(
PendingPlaylistMutationEntity(
"delete:${userId}:${playlistId}",
userId,
"delete_playlist",
playlistId,
null,
null,
null,
System.currentTimeMillis(),
0,
null
)
)
(repository.mutationQueue as SyncLock).schedule()
}

// The result is the user's playlists as reloaded after the queue change.
return Result.success(repository.loadPlaylistsForUser(userId))
}
}
