package unnamed

import ru.dj.android.data.playlists.PendingPlaylistMutationEntity

class DeletePlaylistCoroutine(private val repository: PlaylistCache, private val rawPlaylistId: String) {
    suspend operator fun invoke(): ResultWrapper {
        val userId = repository.getCurrentUserId()
            ?: return ResultWrapper(Failure(Exception("Пользователь не авторизован")))

        // Trimming happens before the empty check, so a blank id is rejected the same as an empty
        // one.
        val playlistId = rawPlaylistId.trim()
        if (playlistId.isEmpty()) {
            return ResultWrapper(Failure(Exception("Не указан плейлист")))
        }
        repository.deletePlaylistRemote(userId, playlistId)
        repository.publishPlaylists(userId)
                val dao = repository.dao
// Pending mutations are matched on the trimmed id, so a queued entry stored with surrounding
// whitespace would not be found here.
val existing = (dao as PendingMutationDao).getPendingMutations(userId)
.filter { it.playlistId == playlistId }
// A playlist whose creation is still queued is dropped from the queue instead of queuing a delete
if (existing.any { it.actionType == "create_playlist" }) {
// Every queued mutation for this playlist is removed along with its create, so the server never
// sees the playlist at all.
existing.forEach { pending ->
(repository.dao as PendingMutationDao).deletePendingMutation(pending.mutationId)
}
} else {
(dao as PendingMutationDao).insertPendingMutation(
PendingPlaylistMutationEntity(
mutationId = "delete:${userId}:${playlistId}",
userId = userId,
actionType = "delete_playlist",
playlistId = playlistId,
null,
null,
null,
createdAt = System.currentTimeMillis(),
0,
null
)
)
(repository.syncLock as SyncLock).release()
}

return ResultWrapper(repository.loadPlaylistsForUser(userId))
}
}
