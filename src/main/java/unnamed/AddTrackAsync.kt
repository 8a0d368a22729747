/*
 * Adds a track to a user's playlist and returns the user's reloaded playlists as a Result. Ids are
 * trimmed and checked, and a track already in the playlist ends the call with success and no
 * server request. If the playlist has no pending create_playlist mutation, the server is called
 * directly. Otherwise the track is stored locally as pending and attached to that create mutation
 * for the mutation queue. Validation, network and server errors come back as Result.failure.
 */
package unnamed

import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity

/**
 * Добавляет трек в плейлист пользователя: если плейлист ещё ожидает создания на сервере,
 * трек записывается в отложенную мутацию, иначе отправляется запрос на сервер.
 */
suspend fun addTrackAsync(
    repo: PlaylistCache,
    playlistId: String,
    track: Track
): Result<List<Playlist>> {
    // userId keys the local cache and pending mutations, while the stored profileId is only sent
    // to the server.
    val userId = repo.getCurrentUserId() ?: return Result.failure(Exception("Пользователь не авторизован"))
    val profileId = repo.getStoredUserId() ?: return Result.failure(Exception("Пользователь не авторизован"))

    // Trimming turns " 42 " into "42", and an all-blank id becomes empty and fails the check
    // below.
    val playlistIdClean = playlistId.trim().toString()
    val trackId = track.id.trim().toString()

    if (playlistIdClean.isEmpty() || trackId.isEmpty()) {
        return Result.failure(Exception("Не указан плейлист или трек"))
    }

    val playlist = repo.getPlaylistEntity(userId, playlistIdClean)
        ?: return Result.failure(Exception("Плейлист не найден"))

    // A repeated add makes no request and writes no mutation.
    if (playlist.resolvedTracks.any { it.id == trackId }) {
        return Result.success(repo.loadPlaylistsForUser(userId))
    }

    val pendingDao = repo.playlistDao
    val pending = pendingDao.getPendingMutations(userId)
    val pendingCreate = pending.firstOrNull {
        it.type == "create_playlist" && it.playlistId == playlistIdClean
    }

    if (pendingCreate == null) {
        val webResp = try {
            repo.playlistApi.addTrack(trackId, playlistIdClean, profileId, "full")
        } catch (error: Exception) {
            return Result.failure(Exception(error.message ?: "Ошибка синхронизации", error))
        }

        if (!webResp.isSuccessful) {
            val reason = repo.extractErrorReason(webResp)
            return Result.failure(Exception(reason ?: "Ошибка сервера: ${webResp.code()}"))
        }

        val body = webResp.body() ?: return Result.failure(Exception("Пустой ответ сервера"))

        // Ответ без поля result обрабатывается как успешный
        return when (body.result) {
            "success", null -> {
                // Valid playlists from the server replace the cache; if none come back, the track
                // is added locally as synced and published.
                val playlists = body.playlists?.let { repo.filterValidPlaylists(it) }
                if (!playlists.isNullOrEmpty()) {
                    repo.cachePlaylists(userId, playlists)
                } else {
                    repo.addTrackToPlaylist(userId, playlist, track, "synced")
                    repo.publishPlaylists(userId)
                }
                Result.success(repo.loadPlaylistsForUser(userId))
            }
            "error", "failure" -> Result.failure(
                Exception(repo.sanitizeText(body.reason) ?: "Ошибка добавления трека в плейлист")
            )
            else -> Result.failure(Exception("Неверный формат ответа сервера"))
        }
    }

    // This runs before the branch below, so the track is stored as pending even when the create
    // mutation already holds a track; in that case no mutation is written and the queue is not
    // scheduled.
    repo.addTrackToPlaylist(userId, playlist, track, "pending")
    when {
        // Copies each field of the pending create, filling in trackId and the track serialized to
        // JSON.
        pendingCreate.trackId.isNullOrBlank() -> pendingDao.insertPendingMutation(
            PendingPlaylistMutationEntity(
                pendingCreate.mutationId, pendingCreate.accountKey, pendingCreate.type, pendingCreate.playlistId,
                pendingCreate.playlistName, trackId, repo.jsonConverter.toJson(track),
                pendingCreate.createdAtMs, pendingCreate.attempts, pendingCreate.lastError
            )
        )
        else -> return Result.success(repo.loadPlaylistsForUser(userId))
    }
    repo.mutationQueue.schedule()
    return Result.success(repo.loadPlaylistsForUser(userId))
}
