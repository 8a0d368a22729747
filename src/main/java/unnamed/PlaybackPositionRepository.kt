/*
 * Keeps a map of track id to playback position in seconds in a StateFlow, mirrors it to
 * SharedPreferences as JSON, and syncs it with a remote positions API. The constructor restores
 * the cached map. A server load replaces it, and local saves and removals edit it and rewrite the
 * cache. getStartPosition asks the server about one track, falls back to the map, and turns the
 * result into a start offset. Positions of 5 seconds or less count as no position throughout, so
 * saves skip them or clear them.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.dj.android.data.model.SavePositionsRequest
import ru.dj.android.data.model.Track
import com.google.gson.Gson

/**
 * Repository для управления позициями воспроизведения
 */
class PlaybackPositionRepository(
    private val api: PositionsApi,
    private val authTokenProvider: AuthProvider,
    private val prefs: SharedPreferences,
    private val serializer: Gson
) {
    /**
     * Wall-clock milliseconds of the last successful loadServerPositions, and it is set only
     * there.
     */
    private var lastSyncTime = 0L

    /**
     * The working position map. Every load, save and removal swaps in a whole new map rather than
     * changing the current one, so collectors get a new value each time.
     */
    private val _serverPositions = MutableStateFlow<Map<String, Float>>(emptyMap())
    private val _localPositions = MutableStateFlow<Map<String, Float>>(emptyMap())
    /**
     * Per track, the position the server last accepted through savePausePosition. It is the
     * baseline for that method's 10-second threshold, and a missing entry counts as 0.
     */
    private val lastSavedPositions = mutableMapOf<String, Float>()
    private val loadingPositions = mutableMapOf<String, Float>()
    private val pendingPositions = mutableMapOf<String, Float>()
    private val syncedPositions = mutableMapOf<String, Float>()
    /**
     * Bounds only the single-track request in loadPositionFromServer.
     */
    private val timeoutMillis = 10_000L

    /**
     * A missing or empty cache leaves the map empty. Malformed JSON is caught and logged, and the
     * map also stays empty.
     */
    init {
        try {
            val json = prefs.getString(KEY_CACHED_POSITIONS, null)
            if (!json.isNullOrEmpty()) {
                val positions = serializer.fromJson<Map<String, Float>>(json, PositionMapTypeToken().type)
                _serverPositions.value = positions
                println("PlaybackPositionRepository: Загружено ${positions.size} позиций из кэша")
            }
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка загрузки позиций из кэша: ${e.message}")
        }
    }

    /**
     * Clamps limit to 1..500, so 0 becomes 1 and 1000 becomes 500. On success the server map
     * replaces the whole local map and the cache, which drops local-only entries. Without a token,
     * on a non-success response or on any exception, including cancellation, it returns a failure
     * and leaves the map untouched.
     */
    suspend fun loadServerPositions(limit: Int): Result<Map<String, Float>> {
        return try {
            val token = authTokenProvider.getToken()
            if (token.isNullOrEmpty()) return Result.failure(Exception("Пользователь не авторизован"))
            val validLimit = limit.coerceIn(1, 500)
            val response = api.getPositions(token, validLimit)
            if (response.status.isSuccessful()) {
                val body = response.body
                if (body != null && body.isSuccess) {
                    // A successful reply with no data clears both the map and the cache.
                    val positions = body.data?.positions ?: emptyMap()
                    _serverPositions.value = positions
                    savePositionsToCache(positions)
                    lastSyncTime = System.currentTimeMillis()
                    println("PlaybackPositionRepository: Загружено ${positions.size} позиций с сервера")
                    return Result.success(positions)
                }
            }
            val body = response.body
            // Uses the server's reason when the body has one, otherwise a generic message.
            Result.failure(Exception(body?.reason ?: "Ошибка загрузки позиций"))
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка загрузки позиций с сервера: ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun getStartPosition(track: Track): Float {
        Log.w("SEEK_DEBUG", "🎯 GET_START_POSITION: Трек ${track.id} - загружаем с сервера")
        // A non-null server value overwrites this track's map entry but is not written to the
        // cache here. A null value means the cached map is used, with 0 for an unknown track.
        val serverPosition = withContext(Dispatchers.IO) { loadPositionFromServer(track.id) }
        val savedPosition: Float
        if (serverPosition != null) {
            Log.w("SEEK_DEBUG", "☁️ SERVER_PRIORITY: Трек ${track.id} -> сервер: ${serverPosition}сек")
            val currentPositions = _serverPositions.value.toMutableMap()
            currentPositions[track.id] = serverPosition
            _serverPositions.value = currentPositions
            savedPosition = serverPosition
        } else {
            savedPosition = getServerPosition(track.id)
            Log.w("SEEK_DEBUG", "💿 SERVER_FALLBACK: Трек ${track.id} -> локально: ${savedPosition}сек")
        }
        // Uses displayDuration if positive, else duration if positive, else 0. A zero duration
        // turns off the near-end check below.
        val duration = if ((track.displayDuration ?: 0) > 0) {
            track.displayDuration!!.toFloat()
        } else if ((track.duration ?: 0) > 0) {
            track.duration!!.toFloat()
        } else {
            0f
        }
        // Позиция у самого конца трека: начинаем сначала и удаляем сохранённую позицию
        val nearEnd = duration > 0f && savedPosition >= duration - 5f
        // With duration 200, a saved 197 is at or past 195, so playback starts at 0 and the entry
        // is dropped. A saved 4 also starts at 0 but keeps its entry. A saved 120 starts at 120.
        val startPos = if (savedPosition <= 5f || nearEnd) 0f else savedPosition
        // Only the local map and cache lose the entry; the server copy is left as is.
        if (nearEnd) removeLocalPosition(track.id)
        Log.w("SEEK_DEBUG", "🎬 START: Трек ${track.id} -> saved=${savedPosition}сек, result=${startPos}сек")
        return startPos
    }

    /**
     * Returns null when there is no token, on timeout, on a non-success response, when the body
     * has no position, or on any exception, so the caller falls back to the cached map.
     * Cancellation is rethrown so that cancelling the coroutine still stops it.
     */
    private suspend fun loadPositionFromServer(trackId: String): Float? {
        return try {
            val token = authTokenProvider.getToken()
            if (token.isNullOrEmpty()) return null
            val response = withTimeoutOrNull(timeoutMillis) { api.getPosition(token, trackId) }
            if (response != null && response.status.isSuccessful()) {
                val body = response.body
                if (body != null && body.isSuccess) {
                    return body.data?.position
                }
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка загрузки позиции для трека $trackId: ${e.message}")
            null
        }
    }

    /**
     * Positions of 5 seconds or less are ignored and report success. Otherwise the position is
     * sent only when there is no baseline or it moved at least 10 seconds. With a baseline of 100,
     * a pause at 108 is skipped and one at 112 is sent.
     */
    suspend fun savePausePosition(trackId: String, position: Float): Result<Unit> {
        if (position <= 5f) return Result.success(Unit)
        return try {
            val last = lastSavedPositions[trackId] ?: 0f
            val diff = abs(position - last)
            // На сервер уходит только заметное изменение позиции
            if (last == 0f || diff >= 10f) {
                Log.w("SEEK_DEBUG", "💾 PAUSE_SAVE: Трек $trackId -> ${position}сек (было: ${last}сек)")
                val result = savePositionOnServer(trackId, position)
                if (result.isSuccess) {
                    // The baseline moves only after the server accepts the position, so after a
                    // failed send the next pause compares against the old value and tries again.
                    lastSavedPositions[trackId] = position
                    Log.w("SEEK_DEBUG", "☁️ PAUSE_SAVE_SUCCESS: Трек $trackId -> ${position}сек")
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.w("SEEK_DEBUG", "❌ PAUSE_SAVE_ERROR: Трек $trackId -> ${error.message}")
                }
                result
            } else {
                Log.w("SEEK_DEBUG", "⏭️ PAUSE_SAVE_SKIP: Трек $trackId -> изменение ${diff}сек недостаточно")
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SEEK_DEBUG", "❌ PAUSE_SAVE_EXCEPTION: Трек $trackId -> ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Talks only to the server and never touches the local map or the cache. A position of 5
     * seconds or less clears the track's server entry instead of storing it.
     */
    suspend fun savePositionOnServer(trackId: String, position: Float): Result<Unit> {
        return try {
            val token = authTokenProvider.getToken()
            if (token.isNullOrEmpty()) return Result.failure(Exception("Пользователь не авторизован"))
            if (position <= 5f) return clearPositionOnServer(trackId)
            val response = api.savePosition(token, trackId, position)
            if (response.status.isSuccessful()) {
                val body = response.body
                if (body != null && body.isSuccess) {
                    println("PlaybackPositionRepository: Позиция сохранена на сервер для трека $trackId: $position сек")
                    return Result.success(Unit)
                }
            }
            val body = response.body
            Result.failure(Exception(body?.reason ?: "Ошибка сохранения позиции"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка сохранения позиции на сервер: ${e.message}")
            Result.failure(e)
        }
    }

    /** The position (seconds) where [track] was left, saved on the server (PlayerManager, on a track switch). */
    suspend fun saveTrackPosition(position: Float, track: Track): Result<Unit> = savePositionOnServer(track.id, position)

    /**
     * Unlike the single-position save, this catches every exception, cancellation included, and
     * returns it as a failure.
     */
    suspend fun clearPositionOnServer(trackId: String): Result<Unit> {
        return try {
            val token = authTokenProvider.getToken()
            if (token.isNullOrEmpty()) return Result.failure(Exception("Пользователь не авторизован"))
            val response = api.clearPosition(token, trackId)
            if (response.status.isSuccessful()) {
                val body = response.body
                if (body != null && body.isSuccess) {
                    println("PlaybackPositionRepository: Позиция очищена на сервере для трека $trackId")
                    return Result.success(Unit)
                }
            }
            val body = response.body
            Result.failure(Exception(body?.reason ?: "Ошибка очистки позиции"))
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка очистки позиции на сервере: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Drops positions of 5 seconds or less. If nothing is left, it returns 0 without a request. It
     * returns the count the server reports, or 0 if the server reports none, not the number of
     * entries sent.
     */
    suspend fun savePositionsBatch(positions: Map<String, Float>): Result<Int> {
        return try {
            val token = authTokenProvider.getToken()
            if (token.isNullOrEmpty()) return Result.failure(Exception("Пользователь не авторизован"))
            val validPositions = positions.filter { it.value > 5f }
            if (validPositions.isEmpty()) return Result.success(0)
            val batchLimit = 50
            // Keeps the first 50 entries in the map's iteration order. With 80 valid positions, 30
            // are not sent in this call.
            val limitedPositions = validPositions.toList().take(batchLimit).toMap()
            Log.w("SEEK_DEBUG", "📤 BATCH_DATA: $limitedPositions")
            val request = SavePositionsRequest(limitedPositions)
            val response = api.savePositionsBatch(token, request)
            if (response.status.isSuccessful()) {
                val body = response.body
                if (body != null && body.isSuccess) {
                    val savedCount = body.data?.savedCount ?: 0
                    println("PlaybackPositionRepository: Пакетно сохранено $savedCount позиций на сервер")
                    return Result.success(savedCount)
                }
            }
            val body = response.body
            val reason = body?.reason ?: "Ошибка пакетного сохранения"
            Log.w("SEEK_DEBUG", "❌ BATCH_SAVE_DETAILS: code=${response.status.code}, success=${body?.isSuccess}, reason=${body?.reason}")
            Result.failure(Exception(reason))
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка пакетного сохранения на сервер: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Updates only the map and the cache, with no network call. A position of 5 seconds or less
     * removes the track's entry instead.
     */
    fun savePositionLocally(position: Float, trackId: String) {
        if (position <= 5f) { removeLocalPosition(trackId); return }
        val currentPositions = _serverPositions.value.toMutableMap()
        currentPositions[trackId] = position
        _serverPositions.value = currentPositions
        savePositionsToCache(currentPositions)
        println("PlaybackPositionRepository: Сохранена позиция локально для трека $trackId: $position сек")
    }

    fun getLocalPosition(trackId: String): Float = _localPositions.value[trackId] ?: 0f
    /**
     * Both getters return 0 for an unknown track, and getStartPosition treats 0 the same as having
     * no saved position.
     */
    fun getServerPosition(trackId: String): Float = _serverPositions.value[trackId] ?: 0f

    /**
     * Rewrites the cache only when an entry was actually removed.
     */
    fun removeLocalPosition(trackId: String) {
        val currentPositions = _serverPositions.value.toMutableMap()
        if (currentPositions.remove(trackId) != null) {
            _serverPositions.value = currentPositions
            savePositionsToCache(currentPositions)
            println("PlaybackPositionRepository: Удалена позиция локально для трека $trackId")
        }
    }

    /**
     * Serializes the whole map on every call. apply() writes to disk in the background, so the
     * call returns before the write finishes.
     */
    fun savePositionsToCache(positions: Map<String, Float>) {
        try {
            val json = serializer.toJson(positions)
            prefs.edit().putString(KEY_CACHED_POSITIONS, json).apply()
        } catch (e: Exception) {
            println("PlaybackPositionRepository: Ошибка сохранения позиций в кэш: ${e.message}")
        }
    }

    /**
     * On a same-key clash the local value wins over the server value. For example, server {a:30,
     * b:50} merged with local {b:70} gives {a:30, b:70}. The local snapshot is then uploaded as a
     * batch. The batch result is not checked, so this returns success even if the upload fails.
     */
    suspend fun syncPositions(): Result<Unit> {
        return try {
            // The local map is read before loadServerPositions replaces it with the server data.
            val localPositions = _serverPositions.value
            val serverPositionsResult = loadServerPositions(100)
            // When isFailure is true, exceptionOrNull is non-null.
            if (serverPositionsResult.isFailure) return Result.failure(serverPositionsResult.exceptionOrNull()!!)
            // With no local positions there is nothing to merge or upload, so the freshly loaded
            // server map stays as it is.
            if (localPositions.isEmpty()) return Result.success(Unit)
            // Local positions are merged back over the loaded server data and kept in the cache.
            val mergedPositions = _serverPositions.value + localPositions
            _serverPositions.value = mergedPositions
            savePositionsToCache(mergedPositions)
            savePositionsBatch(localPositions)
            Result.success(Unit)
        } catch (e: Exception) { Result.failure(e) }
    }

    /**
     * The SharedPreferences key under which the JSON position map is stored.
     */
    companion object { private const val KEY_CACHED_POSITIONS = "track_positions" }
}
