package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.PlaylistMutationResponse
import ru.dj.android.data.model.StandardResponse
import ru.dj.android.data.model.Track
import ru.dj.android.data.model.User

private val playlistsJson = Gson()

/** The playlists saved by [UserSessionManager.loadPlaylists]; null when the JSON is not a list of playlists. */
fun parseCachedPlaylists(json: String): List<Playlist>? =
    runCatching { playlistsJson.fromJson<List<Playlist>>(json, object : TypeToken<List<Playlist>>() {}.type) }.getOrNull()

/**
 * The signed-in user's side of [DjRepository]: the user and Premium state, and the user's playlists
 * (loaded through user-info, kept as JSON in the settings so the next sign-in shows them at once).
 */
class UserSessionManager(
    private val api: ApiService,
    private val authProvider: AuthProvider,
    private val prefs: SessionPrefs
) {
    val userFlow: StateFlow<User?> = authProvider.userLiveData

    private val premiumState = MutableStateFlow(authProvider.isPremium())
    val premiumFlow: StateFlow<Boolean> = premiumState

    val cachedPlaylists = MutableStateFlow<List<Playlist>?>(null)

    fun readCachedPlaylistsJson(): String? = prefs.getPreferences().getString(CACHED_PLAYLISTS, null)

    /** Loads the playlists from user-info and keeps them; a failure leaves what was there. */
    suspend fun loadPlaylists(): Result<List<Playlist>> = runCatching {
        val token = authProvider.getAuthToken() ?: throw UnauthorizedException()
        val response = api.fetchUserInfo("playlists", "", "full", token)
        val body = response.body()
        if (!response.isSuccessful || body?.result != "success") {
            throw Exception(body?.reason ?: "Ошибка сервера: ${response.code()}")
        }
        val playlists = body.playlists ?: emptyList()
        cachedPlaylists.value = playlists
        prefs.getPreferences().edit().putString(CACHED_PLAYLISTS, playlistsJson.toJson(playlists)).apply()
        playlists
    }

    /** Re-reads the Premium flag after the user data was saved. */
    fun refresh() {
        premiumState.value = authProvider.isPremium()
    }

    fun clear() {
        cachedPlaylists.value = null
        premiumState.value = false
        prefs.getPreferences().edit().remove(CACHED_PLAYLISTS).apply()
    }

    suspend fun fetchPlaylist(playlistId: String): Result<Playlist> = loadPlaylists().mapCatching { list ->
        list.firstOrNull { it.id == playlistId } ?: throw Exception("Плейлист не найден")
    }

    suspend fun deletePlaylist(playlistId: String): Result<PlaylistMutationResponse> =
        mutate { token -> api.deletePlaylist(playlistId, token, "full") }

    /** add-playlist with the id of an existing playlist gives it the new name. */
    suspend fun renamePlaylist(playlistId: String, name: String): Result<PlaylistMutationResponse> =
        mutate { token -> api.addPlaylist(name, playlistId, token, "full") }

    private suspend fun mutate(
        call: suspend (String) -> retrofit2.Response<PlaylistMutationResponse>
    ): Result<PlaylistMutationResponse> = runCatching {
        val token = authProvider.getAuthToken() ?: throw UnauthorizedException()
        val response = call(token)
        val body = response.body()
        if (!response.isSuccessful || body?.result != "success") {
            throw Exception(body?.reason ?: "Ошибка сервера: ${response.code()}")
        }
        body.playlists?.let { cachedPlaylists.value = it }
        body
    }

    /** The tracks of the ids from the server, in the order of [tracksFromList]; a track the server lacks stays as it was. */
    suspend fun replacePlaylists(idsCsv: String, tracksFromList: List<Track>): Result<List<Track>> = runCatching {
        val response = api.fetchTracks(authProvider.getAuthToken().orEmpty(), idsCsv)
        if (!response.isSuccessful) throw Exception("Ошибка сервера: ${response.code()}")
        val fetched = response.body()?.tracks ?: emptyList()
        tracksFromList.map { track -> fetched.firstOrNull { it.id == track.id } ?: track }
    }

    /** A play event goes to track-event with its type as the event. */
    suspend fun trackPlaybackEvent(type: String, track: Track): Result<Unit> = sendTrackEvent(type, track)

    suspend fun sendTrackEvent(event: String, track: Track): Result<Unit> = runCatching {
        val response = api.sendTrackEvent(authProvider.getAuthToken(), track.id, event)
        val body = response.body()
        if (!response.isSuccessful || body?.result != "success") {
            throw Exception(body?.reason ?: "Ошибка сервера: ${response.code()}")
        }
    }

    // The API interfaces declare no endpoint for subscriptions or the notification setting; these
    // calls fail rather than pretend to have reached the server.

    suspend fun fetchSubscriptionsRemote(): Result<StandardResponse> = unsupported("subscriptions")

    suspend fun setLoading(enabled: Boolean): Result<StandardResponse> = unsupported("notifications")

    private fun <T> unsupported(what: String): Result<T> =
        Result.failure(UnsupportedOperationException("No API endpoint for $what"))

    private companion object {
        const val CACHED_PLAYLISTS = "cached_playlists"
    }

    suspend fun addTrackToPlaylist(playlistId: String, trackId: String): Result<PlaylistMutationResponse> =
        mutate { token -> api.addTrackToPlaylist(trackId, playlistId, token, "full") }

    /** add-playlist without a playlist id creates one; its id field carries the first track, if any. */
    suspend fun createPlaylist(name: String, firstTrackId: String?): Result<PlaylistMutationResponse> =
        mutate { token -> api.addPlaylist(name, firstTrackId ?: "", token, "full") }

    suspend fun removeTracks(playlistId: String, trackIds: List<String>): Result<PlaylistMutationResponse> =
        mutate { token -> api.deletePlaylistTracks(playlistId, trackIds.joinToString(","), token, "full") }
}
