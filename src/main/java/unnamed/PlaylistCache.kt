/*
 * Keeps a per-account copy of the user's playlists in PlaylistCacheStore and reconciles it with
 * the server through PlaylistApi. An add, remove, create or delete is written to the store at once
 * with status "pending", recorded as a queued mutation and handed to PlaylistMutationQueue;
 * syncPendingMutations later sends each one through executeMutation and handleMutationResponse. A
 * fetch goes through fetchAndCachePlaylists, which stores the server list with cachePlaylists and
 * then re-applies the still-queued mutations, so unsent edits stay visible. syncLock serializes
 * fetches and mutationLock serializes edits and sends, and results reach observers through the
 * playlists StateFlow and the optional publisher. A second section serves the signed-in session
 * with a Premium flag, a SharedPreferences copy of the list and direct API calls.
 */
package unnamed

import android.text.Html
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.PlaylistMutationResponse
import ru.dj.android.data.model.StandardResponse
import ru.dj.android.data.model.Track
import ru.dj.android.data.model.User
import ru.dj.android.data.model.UserInfoResponse
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity
import ru.dj.android.data.playlists.PlaylistCacheStateEntity
import ru.dj.android.data.playlists.PlaylistEntity
import ru.dj.android.data.playlists.PlaylistTrackEntity
import com.google.gson.Gson

/**
 * When playlistsPublisher is null, publishPlaylists updates only the playlists StateFlow.
 */
class PlaylistCache(
    val playlistApi: PlaylistApi,
    private val authStore: AuthProvider,
    private val sessionPrefs: SessionPrefs,
    val jsonConverter: Gson,
    val playlistDao: PlaylistCacheStore,
    val mutationQueue: PlaylistMutationQueue,
    val playlistsPublisher: ((List<Playlist>) -> Unit)?
) {
    /**
     * SupervisorJob keeps one failed launched job from cancelling the scope and the jobs launched
     * later; IO suits the blocking store and network calls.
     */
    private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Taken only by fetchAndCachePlaylists, so two fetches never overlap and loadingState
     * describes one fetch at a time.
     */
    val syncLock = Mutex()
    /**
     * Held by addTrackAsync, removeTrackAsync, syncPendingMutations, deletePlaylist and
     * createPlaylist; a coroutines Mutex is not reentrant, so code running under it must not call
     * any of these again.
     */
    val mutationLock = Mutex()
    /**
     * Holds the key derived by CacheKeys.accountKey, not the raw token; null means signed out.
     */
    val userIdState = MutableStateFlow(getStoredUserId()?.let { CacheKeys.accountKey(it) })
    private val playlistsState = MutableStateFlow<List<Playlist>>(emptyList())
    val playlists: StateFlow<List<Playlist>> = playlistsState.asStateFlow()
    private val pendingState = MutableStateFlow<Set<String>>(emptySet())
    val pendingMutations: StateFlow<Set<String>> = pendingState.asStateFlow()
    /**
     * True only while fetchAndCachePlaylists holds syncLock.
     */
    val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        cacheScope.launch {
            // With no stored token the flow stays empty until a later fetch or publish.
            val accountId = getCurrentUserId() ?: return@launch
            // Shows what the store already has before any network call.
            playlistsState.value = loadPlaylistsForUser(accountId)
        }
    }

    /**
     * A missing or blank token gives null. The raw token is what the API calls receive, while the
     * store is keyed by CacheKeys.accountKey of it.
     */
    fun getStoredUserId(): String? = authStore.getAuthToken()?.takeIf { it.isNotBlank() }

    /**
     * Re-reads the token on every call and writes the derived key into userIdState, so each caller
     * keeps that flow in step with sign-in and sign-out.
     */
    fun getCurrentUserId(): String? {
        val stored = getStoredUserId()
        val key = stored?.let { CacheKeys.accountKey(it) }
        userIdState.value = key
        return key
    }

    /**
     * Returns at once; the fetch runs in cacheScope and its Result is dropped.
     */
    fun refreshCurrentAccount() {
        val accountId = getCurrentUserId() ?: return
        cacheScope.launch {
            fetchAndCachePlaylists(accountId)
        }
    }

    fun clearSession() {
        // The key is captured before it is cleared below, so the background sync still knows which
        // account's mutations to send.
        val accountId = userIdState.value
        if (accountId != null) {
            cacheScope.launch {
                // syncPendingMutations compares this key with the token still stored, so if the
                // token is already gone it returns false and the mutations stay queued.
                syncPendingMutations(accountId)
            }
        }
        // Only the in-memory state is reset here; the stored rows and queued mutations are kept.
        userIdState.value = null
        playlistsState.value = emptyList()
        pendingState.value = emptySet()
    }

    suspend fun loadPlaylistsForUser(accountId: String): List<Playlist> {
        // Rows come in the store's order; a row whose JSON does not parse falls back to its
        // columns with no tracks, through toPlaylist.
        return playlistDao.getPlaylistsForAccount(accountId).mapNotNull { it.toPlaylist() }
    }

    suspend fun countPlaylistTracks(accountId: String): Int {
        // Counts the playlists cached for the account, which callers use as the next free
        // position: with 3 cached playlists a new one gets position 3.
        return playlistDao.getPlaylistsForAccount(accountId).size
    }

    suspend fun getPlaylistEntity(accountId: String, playlistId: String): Playlist? {
        return playlistDao.getPlaylist(accountId, playlistId)?.toPlaylist()
    }

    /**
     * Acts on the store only, calling removeExistingPlaylist and then deletePlaylist in that
     * order.
     */
    suspend fun deletePlaylistRemote(userId: String, playlistId: String) {
        playlistDao.removeExistingPlaylist(userId, playlistId)
        playlistDao.deletePlaylist(userId, playlistId)
    }

    suspend fun addTrackToPlaylist(
        userId: String,
        playlist: Playlist,
        track: Track,
        syncStatus: String
    ) {
        val trackId = track.id.trim()
        // A blank id changes nothing; toTrackEntity would drop such a track anyway.
        if (trackId.isEmpty()) return
        // A duplicate leaves the list as it is, and a new track goes to the front: adding A to [B,
        // C] gives [A, B, C], adding B gives [B, C].
        val updatedTracks = if (playlist.resolvedTracks.any { it.id == trackId }) {
            playlist.resolvedTracks
        } else {
            listOf(track) + playlist.resolvedTracks
        }
        // The count takes the larger value, so loading only part of the tracks does not shrink it:
        // with resolvedTrackCount 40 and 2 loaded tracks, adding one keeps 40.
        val updatedPlaylist = playlist.copy(
            tracks = updatedTracks,
            trackCount = maxOf(updatedTracks.size, playlist.resolvedTrackCount)
        )
        val existingEntity = playlistDao.getPlaylist(userId, playlist.id)
        // An already stored playlist keeps its position; one not yet stored goes after all cached
        // playlists.
        val sortOrder = existingEntity?.sortOrder ?: countPlaylistTracks(userId)
        savePlaylistWithTracks(userId, updatedPlaylist, sortOrder, syncStatus)
    }

    suspend fun removeTrackFromPlaylist(
        userId: String,
        playlist: Playlist,
        trackId: String,
        syncStatus: String
    ) {
        // Every track with that id is removed and the count becomes the size of the loaded list:
        // with resolvedTrackCount 40 and 2 loaded tracks, removing one gives 1.
        val updatedTracks = playlist.resolvedTracks.filterNot { it.id == trackId }
        val updatedPlaylist = playlist.copy(tracks = updatedTracks, trackCount = updatedTracks.size)
        val existingEntity = playlistDao.getPlaylist(userId, playlist.id)
        val sortOrder = existingEntity?.sortOrder ?: countPlaylistTracks(userId)
        savePlaylistWithTracks(userId, updatedPlaylist, sortOrder, syncStatus)
    }

    /** Удаляет трек локально и ставит операцию в очередь на отправку. */
    suspend fun removeTrack(accountId: String, playlistId: String, trackId: String): List<Playlist> {
        // A missing playlist or a track not in it queues nothing and returns the cache as it
        // stands.
        val playlist = getPlaylistEntity(accountId, playlistId) ?: return loadPlaylistsForUser(accountId)
        if (!playlist.resolvedTracks.any { it.id == trackId }) {
            return loadPlaylistsForUser(accountId)
        }
        // The local change is stored and published before the mutation is written, so the UI shows
        // the removal even if queueing then throws.
        removeTrackFromPlaylist(accountId, playlist, trackId, "pending")
        publishPlaylists(accountId)
        // The id is built from account, playlist and track, so removing the same track twice
        // yields the same id; unlike add, no track JSON is kept.
        val mutation = PendingPlaylistMutationEntity(
            "remove:$accountId:$playlistId:$trackId",
            accountId,
            "remove_track",
            playlistId,
            null,
            trackId,
            null,
            System.currentTimeMillis(),
            0,
            null
        )
        playlistDao.insertPendingMutation(mutation)
        // Scheduling comes after the insert, so the queue's run can find the new row.
        mutationQueue.schedule()
        return loadPlaylistsForUser(accountId)
    }

    /**
     * Сохраняет плейлисты с сервера. Порядок треков, уже сохранённый локально,
     * сохраняется; новые треки идут после них.
     */
    suspend fun cachePlaylists(accountId: String, playlists: List<Playlist>) {
        // One timestamp marks every row of this sync and the cache state.
        val syncedAt = System.currentTimeMillis()
        // Playlists with a blank id or an id of zero are dropped before anything is stored.
        val sanitized = filterValidPlaylists(playlists)
        // Saved track ids are looked up under the trimmed playlist id, the same id the rows are
        // stored with.
        val updatedPlaylists = sanitized.map { playlist ->
            val savedTrackIds = playlistDao.getTracksForPlaylist(accountId, playlist.id.trim())
                .map { it.trackId }
            if (savedTrackIds.isEmpty()) {
                playlist
            } else {
                val incomingTracks = playlist.resolvedTracks
                val incomingById = incomingTracks.associateBy { it.id }
                // Saved order first, then new tracks: saved [A, B, C] and incoming [C, D, A] give
                // [A, C, D], since B is gone from the server and D is new.
                val ordered = buildList {
                    savedTrackIds.forEach { savedId ->
                        val localTrack = incomingById[savedId]
                        if (localTrack != null) {
                            add(localTrack)
                        }
                    }
                    val used = savedTrackIds.toHashSet()
                    incomingTracks.forEach { track ->
                        if (track.id !in used) {
                            add(track)
                        }
                    }
                }
                playlist.copy(tracks = ordered)
            }
        }
        // Playlist positions follow the server's order, replacing any local positions.
        val playlistEntities = updatedPlaylists.mapIndexed { index, playlist ->
            playlist.toPlaylistEntity(accountId, index, "synced", syncedAt)
        }
        // Blank-id tracks are dropped by toTrackEntity but keep their index, so sortOrder can
        // skip: [A, blank, B] stores A at 0 and B at 2.
        val tracks = updatedPlaylists.flatMap { playlist ->
            playlist.resolvedTracks.mapIndexedNotNull { index, track ->
                track.toTrackEntity(
                    accountId = accountId,
                    playlistId = playlist.id.trim(),
                    sortOrder = index,
                    syncStatus = "synced",
                    lastUpdatedMs = syncedAt
                )
            }
        }
        // The store receives the whole set for the account together with the sync time in one
        // call.
        playlistDao.replaceCachedTracks(
            accountId,
            playlistEntities,
            tracks,
            PlaylistCacheStateEntity(accountId, syncedAt)
        )
        // Must follow the store write: queued edits are re-applied on top of the server data with
        // status "pending", or they would vanish until sent.
        processPendingMutations(accountId)
        // Publishes only when this account is still the current one, so a sync finishing after a
        // sign-out or switch does not show another account's list.
        if (userIdState.value == accountId) {
            publishPlaylists(accountId)
        }
    }

    suspend fun addTrackAsync(playlistId: String, track: Track): Result<List<Playlist>> =
        withContext(Dispatchers.IO) {
            // Lock, then runCatching: any exception becomes a failure and the lock is released.
            // With no account the result is an empty success.
            mutationLock.withLock {
                runCatching {
                    val accountId = getCurrentUserId() ?: return@runCatching emptyList<Playlist>()
                    // An unknown playlist changes nothing and queues nothing.
                    val playlist = getPlaylistEntity(accountId, playlistId)
                        ?: return@runCatching loadPlaylistsForUser(accountId)
                    addTrackToPlaylist(accountId, playlist, track, "pending")
                    publishPlaylists(accountId)
                    // The whole track is kept as JSON so processPendingMutations can add it again
                    // after a refresh without asking the server.
                    val trackId = track.id.trim()
                    val mutation = PendingPlaylistMutationEntity(
                        "add:$accountId:$playlistId:$trackId",
                        accountId,
                        "add_track",
                        playlistId,
                        null,
                        trackId,
                        jsonConverter.toJson(track),
                        System.currentTimeMillis(),
                        0,
                        null
                    )
                    playlistDao.insertPendingMutation(mutation)
                    mutationQueue.schedule()
                    loadPlaylistsForUser(accountId)
                }
            }
        }

    suspend fun addTrackRemote(playlistId: String, track: Track): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching {
                val accountId = getStoredUserId() ?: return@runCatching false
                // Sent directly, with no cache change and no queue; true only for an HTTP success,
                // the body is not read. No token gives false.
                playlistApi.addTrack(track.id.trim(), playlistId, accountId, "full").isSuccessful
            }
        }

    suspend fun fetchAndCachePlaylists(userId: String): Result<List<Playlist>> =
        withContext(Dispatchers.IO) {
            syncLock.withLock {
                // Order: loading on, fetch "shallow" with the raw token, parse, store, re-read,
                // publish; the finally resets loading even on failure or cancellation.
                loadingState.value = true
                try {
                    runCatching {
                        val response = playlistApi.getPlaylists(getStoredUserId().orEmpty(), "shallow")
                        // getOrThrow turns a failed parse into an exception caught by runCatching,
                        // so a failed fetch leaves the cache untouched.
                        val playlists = parsePlaylistsResponse(response).getOrThrow()
                        cachePlaylists(userId, playlists)
                        // The state comes from the store rather than the server list, so it
                        // includes the re-applied pending edits.
                        val cached = loadPlaylistsForUser(userId)
                        playlistsState.value = cached
                        cached
                    }
                } finally {
                    loadingState.value = false
                }
            }
        }

    suspend fun syncPlaylists(): Result<List<Playlist>> = withContext(Dispatchers.IO) {
        // No account gives an empty success without any fetch.
        val userId = getCurrentUserId() ?: return@withContext Result.success(emptyList())
        fetchAndCachePlaylists(userId)
    }

    suspend fun refreshPlaylists(force: Boolean): Result<List<Playlist>> = withContext(Dispatchers.IO) {
        val userId = getCurrentUserId() ?: return@withContext Result.success(emptyList())
        // Without force only the store is read: no network and no lock.
        if (!force) {
            return@withContext Result.success(loadPlaylistsForUser(userId))
        }
        fetchAndCachePlaylists(userId)
    }

    suspend fun removeTrackAsync(playlistId: String, trackId: String): Result<List<Playlist>> =
        withContext(Dispatchers.IO) {
            mutationLock.withLock {
                runCatching {
                    val accountId = getCurrentUserId() ?: return@runCatching emptyList<Playlist>()
                    removeTrack(accountId, playlistId, trackId)
                }
            }
        }

    suspend fun syncPendingMutations(accountId: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            mutationLock.withLock {
                // The result is false for another account and true only when every mutation
                // succeeded; a store exception becomes a failure.
                runCatching {
                    // Every pending mutation is attempted even after one fails. The result is true
                    // only if all of them succeeded.
                    // Mutations of an account other than the signed-in one stay queued.
                    if (getStoredUserId()?.let { CacheKeys.accountKey(it) } != accountId) {
                        return@runCatching false
                    }
                    var allSynced = true
                    // The list is read once; each executeMutation deletes or marks its own row.
                    for (mutation in playlistDao.getPendingMutations(accountId)) {
                        // The API receives the raw token, not the account key used by the store.
                        if (!executeMutation(getStoredUserId().orEmpty(), mutation)) {
                            allSynced = false
                        }
                    }
                    allSynced
                }
            }
        }

    suspend fun cacheRemotePlaylists(accountId: String, playlists: List<Playlist>): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Runs cachePlaylists without taking either lock.
                cachePlaylists(accountId, playlists)
            }
        }

    suspend fun savePlaylistWithTracks(
        accountId: String,
        playlist: Playlist,
        position: Int,
        syncStatus: String
    ) {
        // One timestamp for the playlist and all its tracks; tracks are numbered from 0 in list
        // order.
        val lastUpdated = System.currentTimeMillis()
        val playlistId = playlist.id.trim()
        // A blank id stores nothing.
        if (playlistId.isEmpty()) return
        // position is the playlist's place among the account's playlists, not a track index.
        val playlistEntity = playlist.toPlaylistEntity(accountId, position, syncStatus, lastUpdated)
        val trackEntities = playlist.resolvedTracks.mapIndexedNotNull { index, track ->
            track.toTrackEntity(accountId, playlistId, index, syncStatus, lastUpdated)
        }
        playlistDao.savePlaylistWithTracks(playlistEntity, trackEntities)
    }

    private suspend fun handleMutationResponse(
        mutation: PendingPlaylistMutationEntity,
        response: Response<PlaylistMutationResponse>
    ): Boolean {
        // Anything but an HTTP success ends in one of the two branches below.
        if (!response.isSuccessful) {
            val reason = extractErrorReason(response)
            val code = response.code()
            // The range includes both ends: 400 and 499 are both treated as final.
            if (code in 400..499) {
                // Сервер отклонил операцию: убираем её из очереди и перечитываем плейлисты
                playlistDao.deletePendingMutation(mutation.mutationId)
                // Returns true, so syncPendingMutations counts a rejected mutation as done.
                refreshPlaylists(true)
                return true
            }
            // Any other failure, such as 500 or 503, keeps the mutation queued with the server's
            // reason, or with the code when the error body gave none.
            playlistDao.markMutationFailed(mutation.mutationId, reason ?: "Ошибка сервера: $code")
            return false
        }
        val body = response.body()
        // A success with no body keeps the mutation queued and counts as not synced.
        if (body == null) {
            playlistDao.markMutationFailed(mutation.mutationId, "Пустой ответ сервера")
            return false
        }
        return when (body.result) {
            // A missing result counts as success. A non-empty list from the server replaces the
            // cache, which re-applies the other queued mutations; otherwise a full fetch is made.
            null, "success" -> {
                playlistDao.deletePendingMutation(mutation.mutationId)
                val playlists = body.playlists?.let { filterValidPlaylists(it) }
                if (!playlists.isNullOrEmpty()) {
                    cachePlaylists(mutation.accountKey, playlists)
                } else {
                    refreshPlaylists(true)
                }
                true
            }
            "error", "failure" -> {
                // A rejection is dropped, not retried; the refetch replaces the local change,
                // since only mutations still queued are re-applied.
                playlistDao.deletePendingMutation(mutation.mutationId)
                refreshPlaylists(true)
                true
            }
            else -> {
                // An unknown result keeps the mutation for a later retry.
                playlistDao.markMutationFailed(mutation.mutationId, "Неверный формат ответа сервера")
                false
            }
        }
    }

    suspend fun executeMutation(
        accountId: String,
        mutation: PendingPlaylistMutationEntity
    ): Boolean {
        // accountId here is the raw token passed to the API. A network or parse exception marks
        // the mutation failed and returns false, leaving it queued.
        return try {
            val trackId = mutation.trackId
            // A missing name or track id is sent as an empty string.
            val response = when (mutation.type) {
                "create_playlist" -> playlistApi.createPlaylist(
                    mutation.playlistName ?: "",
                    trackId ?: "",
                    accountId,
                    "full"
                )
                "remove_track" -> playlistApi.removeTrack(mutation.playlistId, trackId ?: "", accountId, "full")
                "add_track" -> playlistApi.addTrack(trackId ?: "", mutation.playlistId, accountId, "full")
                "delete_playlist" -> playlistApi.deletePlaylist(mutation.playlistId, accountId, "full")
                else -> {
                    // An unknown type is dropped and counted as done, so it cannot block the
                    // result for good.
                    playlistDao.deletePendingMutation(mutation.mutationId)
                    return true
                }
            }
            handleMutationResponse(mutation, response)
        } catch (error: Exception) {
            Log.w("PlaylistCache", "Не удалось синхронизировать плейлистовую операцию", error)
            playlistDao.markMutationFailed(
                mutation.mutationId,
                error.message ?: "Ошибка синхронизации"
            )
            false
        }
    }

    /** Накладывает ещё не отправленные операции на локальный кэш. */
    private suspend fun processPendingMutations(accountId: String) {
        // Mutations apply in the store's order, each with status "pending"; a missing playlist,
        // track id or unparsable JSON skips that mutation.
        for (mutation in playlistDao.getPendingMutations(accountId)) {
            val playlistId = mutation.playlistId
            when (mutation.type) {
                "create_playlist" -> {
                    // Only when the playlist is not stored yet, so a playlist that already came
                    // from the server is not overwritten; the new one takes its cover from its
                    // first track and goes after the cached playlists.
                    if (playlistDao.getPlaylist(accountId, playlistId) == null) {
                        val track = mutation.trackJson?.let { parseTrack(it) }
                        val tracks = if (track != null) listOf(track) else emptyList()
                        val playlist = Playlist(
                            id = playlistId,
                            name = mutation.playlistName ?: "",
                            tracks = tracks,
                            trackCount = tracks.size,
                            cover = track?.displayCover,
                            coverBig = track?.displayCoverBig
                        )
                        savePlaylistWithTracks(accountId, playlist, countPlaylistTracks(accountId), "pending")
                    }
                }
                "remove_track" -> {
                    val playlist = getPlaylistEntity(accountId, playlistId) ?: continue
                    val trackId = mutation.trackId ?: continue
                    removeTrackFromPlaylist(accountId, playlist, trackId, "pending")
                }
                "add_track" -> {
                    val payload = mutation.trackJson ?: continue
                    val track = parseTrack(payload) ?: continue
                    val playlist = getPlaylistEntity(accountId, playlistId) ?: continue
                    addTrackToPlaylist(accountId, playlist, track, "pending")
                }
                "delete_playlist" -> deletePlaylistRemote(accountId, playlistId)
            }
        }
    }

    suspend fun publishPlaylists(accountId: String) {
        // Read back from the store, so observers see exactly what was saved; the StateFlow is set
        // before the callback runs.
        val playlists = loadPlaylistsForUser(accountId)
        playlistsState.value = playlists
        playlistsPublisher?.invoke(playlists)
    }

    fun filterValidPlaylists(playlists: List<Playlist>): List<Playlist> {
        return playlists.filter { playlist ->
            val id = playlist.id.trim()
            // Examples: " 12 " and "abc" are kept (the latter has no number, so not 0); "", " 0 "
            // and "000" are dropped.
            id.isNotEmpty() && id.toLongOrNull() != 0L
        }
    }

    private fun Playlist.toPlaylistEntity(
        accountId: String,
        position: Int,
        syncStatus: String,
        lastUpdated: Long
    ): PlaylistEntity {
        // A few fields get their own columns and the whole playlist is also kept as JSON, under
        // its trimmed id.
        return PlaylistEntity(
            accountId,
            id.trim(),
            name,
            resolvedTrackCount,
            cover,
            coverBig,
            description,
            isPublic,
            created,
            createdAt,
            updatedAt,
            jsonConverter.toJson(this),
            position,
            syncStatus,
            lastUpdated
        )
    }

    private fun Track.toTrackEntity(
        accountId: String,
        playlistId: String,
        sortOrder: Int,
        syncStatus: String,
        lastUpdatedMs: Long
    ): PlaylistTrackEntity? {
        val trackId = id.trim()
        // Null for a blank id, which is why callers map tracks with mapIndexedNotNull.
        if (trackId.isEmpty()) return null
        return PlaylistTrackEntity(
            accountId,
            playlistId,
            trackId,
            jsonConverter.toJson(this),
            sortOrder,
            syncStatus,
            lastUpdatedMs
        )
    }

    private fun PlaylistEntity.toPlaylist(): Playlist? {
        val parsed = runCatching {
            jsonConverter.fromJson(playlistJson, Playlist::class.java)
        }.getOrElse {
            // When the JSON does not parse, the columns rebuild the playlist without its tracks.
            Playlist(
                id = playlistId,
                name = name,
                description = description,
                tracks = emptyList(),
                trackCount = trackCount,
                cover = cover,
                coverBig = coverBig,
                isPublic = isPublic,
                created = created,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }
        return parsed
    }

    private fun parseTrack(payload: String): Track? {
        // Bad JSON gives null, and callers skip that mutation.
        return runCatching {
            jsonConverter.fromJson(payload, Track::class.java)
        }.getOrNull()
    }

    fun extractErrorReason(response: Response<*>): String? {
        // An OkHttp response body can be read only once, so this consumes the error body; a
        // missing or blank one gives null.
        val raw = response.errorBody()?.string()
            ?.takeIf { it.isNotBlank() } ?: return null
        val parsed = runCatching {
            jsonConverter.fromJson(raw, PlaylistMutationResponse::class.java)
        }.getOrNull()
        // An error body that is not this JSON shape gives null here too.
        return sanitizeText(parsed?.reason)
    }

    fun sanitizeText(value: String?): String? {
        // "<b>Not allowed</b> " gives "Not allowed"; blank input, or markup that leaves nothing,
        // gives null.
        if (value.isNullOrBlank()) return null
        return if (value.contains('<') || value.contains('>')) {
            Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        } else {
            value.trim()
        }.takeIf { it.isNotBlank() }
    }

    fun parsePlaylistsResponse(response: Response<UserInfoResponse>): Result<List<Playlist>> {
        if (!response.isSuccessful) {
            return Result.failure(
                Exception(
                    "Ошибка сервера: ${response.code()}"
                )
            )
        }
        val body = response.body()
        // A null body falls to the else branch along with any unknown result; a success list is
        // filtered like cached data.
        return when (body?.result) {
            "success" -> Result.success(filterValidPlaylists(body?.playlists ?: emptyList()))
            "error", "failure" -> Result.failure(
                Exception(
                    body?.reason ?: "Ошибка получения плейлистов"
                )
            )

            else -> Result.failure(Exception("Неверный формат ответа сервера"))
        }
    }

    // The signed-in user's side, as DjRepository calls it on its session: the user and Premium
    // state, the playlists loaded into the cache, the edits through the queued paths above, the
    // tracks by id and the track events.

    val userFlow: StateFlow<User?> = authStore.userLiveData

    /**
     * Read once at construction; it changes only through refresh and clear.
     */
    private val premiumState = MutableStateFlow(authStore.isPremium())
    val premiumFlow: StateFlow<Boolean> = premiumState

    /**
     * Null means not loaded in this session; it is kept apart from the playlists StateFlow.
     */
    val cachedPlaylists = MutableStateFlow<List<Playlist>?>(null)

    /**
     * Returns the JSON saved by loadPlaylists, or null after clear or before any load.
     */
    fun readCachedPlaylistsJson(): String? = sessionPrefs.getPreferences().getString(CACHED_PLAYLISTS, null)

    /** Fetches the playlists with their tracks into the cache (PlaylistCacheLoader) and keeps them; a failure leaves what was there. */
    suspend fun loadPlaylists(): Result<List<Playlist>> =
        runCatching { PlaylistCacheLoader(this, true).load() }.getOrElse { Result.failure(it) }.onSuccess { playlists ->
            cachedPlaylists.value = playlists
            // Only on success: memory and preferences are updated, and apply writes
            // asynchronously. getOrElse above turns a thrown exception into a failure.
            sessionPrefs.getPreferences().edit().putString(CACHED_PLAYLISTS, jsonConverter.toJson(playlists)).apply()
        }

    /** Re-reads the Premium flag after the user data was saved. */
    fun refresh() {
        // Touches only the Premium flag.
        premiumState.value = authStore.isPremium()
    }

    fun clear() {
        // Clears the in-memory list, the Premium flag and the saved JSON, but neither
        // PlaylistCacheStore nor the playlists StateFlow.
        cachedPlaylists.value = null
        premiumState.value = false
        sessionPrefs.getPreferences().edit().remove(CACHED_PLAYLISTS).apply()
    }

    /**
     * Each call reloads every playlist, with the side effects of loadPlaylists, and then matches
     * the id exactly; no match gives a failure.
     */
    suspend fun fetchPlaylist(playlistId: String): Result<Playlist> = loadPlaylists().mapCatching { list ->
        list.firstOrNull { it.id == playlistId } ?: throw Exception("Плейлист не найден")
    }

    /** Deleted here at once; the server's delete is queued. */
    suspend fun deletePlaylist(playlistId: String): Result<List<Playlist>> =
        mutationLock.withLock { DeletePlaylistCoroutine(this, playlistId)() }

    /** Created here at once (with its first track, if any); the server's create is queued. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createPlaylist(name: String, track: Track?): Result<List<Playlist>> =
        mutationLock.withLock { PlaylistCreateTask(this, name, track).run() as Result<List<Playlist>> }

    /** add-playlist with the id of an existing playlist gives it the new name; no queued kind for it, so it is sent at once. */
    suspend fun renamePlaylist(playlistId: String, name: String): Result<PlaylistMutationResponse> = runCatching {
        // No token fails here, before any request is sent.
        val token = getStoredUserId() ?: throw UnauthorizedException()
        val response = playlistApi.createPlaylist(name, playlistId, token, "full")
        val body = response.body()
        // Only "success" counts; the reason falls back to the HTTP code.
        if (!response.isSuccessful || body?.result != "success") {
            throw Exception(body?.reason ?: "Ошибка сервера: ${response.code()}")
        }
        // A returned list replaces the in-memory copy only; the saved JSON and the store stay as
        // they were.
        body.playlists?.let { cachedPlaylists.value = it }
        body
    }

    /** The tracks of the ids from the server, in the order of [tracksFromList]; a track the server lacks stays as it was. */
    suspend fun replacePlaylists(idsCsv: String, tracksFromList: List<Track>): Result<List<Track>> = runCatching {
        // The ids go as given in idsCsv; the result is empty when the body has no tracks.
        val response = playlistApi.fetchTracks(getStoredUserId().orEmpty(), idsCsv)
        if (!response.isSuccessful) throw Exception("Ошибка сервера: ${response.code()}")
        val fetched = response.body()?.tracks ?: emptyList()
        // Matching is by exact id, one search per track, so each track costs a pass over the
        // fetched list.
        tracksFromList.map { track -> fetched.firstOrNull { it.id == track.id } ?: track }
    }

    /** A play event goes to track-event with its type as the event. */
    suspend fun trackPlaybackEvent(type: String, track: Track): Result<Unit> = sendTrackEvent(type, track)

    suspend fun sendTrackEvent(event: String, track: Track): Result<Unit> = runCatching {
        // The token is passed even when null; the call fails unless the body says "success".
        val response = playlistApi.sendTrackEvent(getStoredUserId(), track.id, event)
        val body = response.body()
        if (!response.isSuccessful || body?.result != "success") {
            throw Exception(body?.reason ?: "Ошибка сервера: ${response.code()}")
        }
    }

    // The API interfaces declare no endpoint for subscriptions or the notification setting; these
    // calls fail rather than pretend to have reached the server.

    suspend fun fetchSubscriptionsRemote(): Result<StandardResponse> = unsupported("subscriptions")

    /**
     * Always a failure, whatever the value of enabled.
     */
    suspend fun setNotifications(enabled: Boolean): Result<StandardResponse> = unsupported("notifications")

    /**
     * No request is made; the failure names the missing endpoint.
     */
    private fun <T> unsupported(what: String): Result<T> =
        Result.failure(UnsupportedOperationException("No API endpoint for $what"))

    private companion object {
        // The preferences key for the JSON copy of the list.
        const val CACHED_PLAYLISTS = "cached_playlists"
    }
}
