/*
 * Gives PlaylistCache a second name and parses its cached playlist JSON with one shared Gson.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.dj.android.data.model.Playlist

/**
 * The signed-in user's side of [DjRepository] is the playlist repository the graph hands it (provider0): the user
 * and Premium state and the user's playlists, their edits queued for PlaylistSyncWorker.
 */
typealias UserSessionManager = PlaylistCache

/**
 * Shared by every parse. The anonymous TypeToken subclass keeps the List<Playlist> element type
 * that erasure would drop, and runCatching turns any parse failure into null.
 */
private val playlistsJson = Gson()

/** The playlists saved by [UserSessionManager.loadPlaylists]; null when the JSON is not a list of playlists. */
fun parseCachedPlaylists(json: String): List<Playlist>? =
    runCatching { playlistsJson.fromJson<List<Playlist>>(json, object : TypeToken<List<Playlist>>() {}.type) }.getOrNull()
