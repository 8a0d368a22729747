package unnamed

import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track

/**
 * Добавляет трек в плейлист пользователя: если плейлист ещё ожидает создания на сервере,
 * трек записывается в отложенную мутацию, иначе отправляется запрос на сервер.
 */
suspend fun addTrackAsync(
    repo: PlaylistCache,
    playlistId: String,
    track: Track
): ResultWrapper<List<Playlist>> {
    // Both ids are required: userId keys the local cache and pending queue, profileId is what the
    // server request carries. Either missing fails before any work.
    val userId = repo.getCurrentUserId() ?: return ResultWrapper(Failure(Exception("Пользователь не авторизован")))
    val profileId = repo.getStoredUserId() ?: return ResultWrapper(Failure(Exception("Пользователь не авторизован")))

    val playlistIdClean = playlistId.trim().toString()
    val trackId = track.id.trim().toString()

    if (playlistIdClean.isEmpty() || trackId.isEmpty()) {
        return ResultWrapper(Failure(Exception("Не указан плейлист или трек")))
    }

    val playlist = repo.getPlaylistEntity(userId, playlistIdClean)
        ?: return ResultWrapper(Failure(Exception("Плейлист не найден")))

    // A track already in the playlist is not sent again; the current playlists are returned as
    // success, so repeated adds stay idempotent.
    if (playlist.resolvedTracks.any { it.id == trackId }) {
        return ResultWrapper(repo.loadPlaylistsForUser(userId))
    }

    val pendingDao = repo.playlistDao
    val pending = pendingDao.getPending(userId)
    // A playlist still waiting for its create mutation has no server id yet, so the track has to
    // ride along with that mutation instead of a direct request.
    val pendingCreate = pending.firstOrNull {
        it.type == "create_playlist" && it.playlistId == playlistIdClean
    }

    if (pendingCreate == null) {
        val webResp = try {
            repo.playlistApi.addTrackToPlaylist(trackId, playlistIdClean, profileId, "full")
        } catch (error: Exception) {
            return ResultWrapper(Failure(Exception(error.message ?: "Ошибка синхронизации", error)))
        }

        if (!webResp.isSuccessful) {
            val reason = repo.extractErrorReason(webResp)
            return ResultWrapper(Failure(Exception(reason ?: "Ошибка сервера: ${webResp.code()}")))
        }

        val body = webResp.body() ?: return ResultWrapper(Failure(Exception("Пустой ответ сервера")))

        // Ответ без поля result обрабатывается как успешный
        return when (body.result) {
            "success", null -> {
                // Server playlists replace the cache only when at least one valid one comes back;
                // otherwise the track is added locally as synced and published by hand.
                val playlists = body.playlists?.filterValidPlaylists()
                if (!playlists.isNullOrEmpty()) {
                    repo.cachePlaylists(userId, playlists)
                } else {
                    repo.addTrackToPlaylist(userId, playlist, track, "synced")
                    repo.publishPlaylists(userId)
                }
                ResultWrapper(repo.loadPlaylistsForUser(userId))
            }
            "error", "failure" -> ResultWrapper(
                Failure(Exception(body.reason.sanitize() ?: "Ошибка добавления трека в плейлист"))
            )
            else -> ResultWrapper(Failure(Exception("Неверный формат ответа сервера")))
        }
    }

    repo.addTrackToPlaylist(userId, playlist, track, "pending")
    when {
        // A pending create holds a single track slot; if it is already taken, the track is only
        // added locally and the queue is not signalled.
        pendingCreate.trackId.isNullOrBlank() -> pendingDao.insert(
            pendingCreate.copy(
                trackId = trackId,
                trackPayload = repo.jsonConverter.toJson(track)
            )
        )
        else -> return ResultWrapper(repo.loadPlaylistsForUser(userId))
    }
    // Wakes the mutation queue so the updated create mutation is sent without waiting for the next
    // scheduled pass.
    repo.mutationQueue.signal()
    return ResultWrapper(repo.loadPlaylistsForUser(userId))
}
