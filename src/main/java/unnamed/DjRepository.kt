/*
 * Turns calls from the app into requests to ApiService and wraps each outcome, success,
 * server-reported error, HTTP status or exception, in a Kotlin Result. The stored token is read
 * through getAuthToken at the start of each authorized call. A successful login or registration
 * saves the token, seeds the cached playlists from stored JSON and then reloads playlists through
 * UserSessionManager. Logout, account deletion and any 401 from user-info or callAuthorized clear
 * AuthProvider, SessionPrefs and UserSessionManager together. Premium actions check subscription
 * status first, then send their request, then reload user info; playlist, playback and
 * subscription work is passed straight to UserSessionManager.
 */
package unnamed

import android.util.Log
import retrofit2.Response
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.data.model.ChartFilterKey
import ru.dj.android.data.model.ChartsAvailability
import ru.dj.android.data.model.MusicListsResult
import ru.dj.android.data.model.PremiumSubscriptionStatusResponse
import ru.dj.android.data.model.SearchMusicResult
import ru.dj.android.data.model.StandardResponse
import ru.dj.android.data.model.Track
import ru.dj.android.data.model.User
import ru.dj.android.data.model.PremiumModelsKt.hasEnabledAutoRenewal
import com.google.gson.Gson

/**
 * Репозиторий приложения: сетевые запросы, сессия пользователя и Premium.
 */
class DjRepository(
    private val remoteSource      : ApiService,
    private val sessionStore      : AuthProvider,
    private val preferences       : SessionPrefs,
    val userSession               : UserSessionManager,
    private val jsonParser        : Gson,
    private val pushNotifications : PushNotificationManager
) : AppRepository {

    /**
     * Helpers that use no repository state, so they can be called and tested without building a
     * DjRepository.
     */
    companion object {
        /**
         * Разбирает карту доступных чартов в [ChartsAvailability].
         *
         * Ключи трёх уровней складываются в [ChartFilterKey]. Ключи, не являющиеся целыми
         * числами, и нечисловые идентификаторы треков пропускаются.
         */
        fun parseChartsAvailability(
            raw: Map<String, Map<String, Map<String, List<String>>>>
        ): ChartsAvailability {
            // The nesting follows the three levels of the raw map: style id, then type id, then
            // filter id, mapped to a list of track ids.
            val availability = buildMap<ChartFilterKey, List<Long>> {
                raw.forEach { (styleKey, typeMap) ->
                    val styleId = styleKey.toIntOrNull() ?: return@forEach
                    typeMap.forEach { (typeKey, filterMap) ->
                        val typeId = typeKey.toIntOrNull() ?: return@forEach
                        filterMap.forEach { (filterKey, idStrings) ->
                            val filterId = filterKey.toIntOrNull() ?: return@forEach
                            val key = ChartFilterKey(styleId, typeId, filterId)
                            // Keys such as "01" and "1" both parse to 1 and produce the same
                            // ChartFilterKey; the entry put later replaces the earlier one. Track
                            // ids ["5", "abc", "7"] become [5, 7], and a list with no numeric ids
                            // is still stored, as an empty list.
                            put(key, idStrings.mapNotNull { it.toLongOrNull() })
                        }
                    }
                }
            }
            return ChartsAvailability(availability)
        }

        /**
         * Объединяет идентификаторы в строку через запятую (с завершающей запятой).
         * Пустой список даёт null.
         */
        private fun List<Long>.joinIds(): String? {
            // Example: [3, 7] gives "3,7,". The null for an empty list is passed to searchMusic as
            // the filter argument in place of an empty string.
            return if (isEmpty()) null else joinToString(",", postfix = ",")
        }
    }

    // StateFlow из UserSessionManager отдаём наружу напрямую.
    val userFlow    = userSession.userFlow
    val premiumFlow = userSession.premiumFlow

    private val logTag = "DjRepository"

    // ──────────────────────────────────────────────────────────────────────
    // Авторизация
    // ──────────────────────────────────────────────────────────────────────

    /** Возвращает сохранённый токен или null, если он пуст. */
    override fun getAuthToken(): String? {
        // Both a null and a whitespace-only stored value become null, so callers that use ?: on
        // this result, such as callAuthorized and deleteAccount, treat a blank token as no
        // session.
        return sessionStore.getAuthToken().takeIf { !it.isNullOrBlank() }
    }

    /**
     * Вход по email и паролю.
     * При успехе сохраняет токен и запускает загрузку плейлистов.
     */
    override suspend fun loginWithEmail(email: String, password: String): Result<String> {
        // All network and parsing work sits inside the try, so exceptions are logged and returned
        // as Result.failure.
        return try {
            Log.d(logTag, "Попытка авторизации для email: $email")
            val response = remoteSource.login(email, password)
            // The status code is read before the branch because it is needed only for the HTTP
            // error message below.
            val code = response.code()
            if (response.isSuccessful) {
                val body = response.body()
                val result = body?.result
                val authToken = body?.authToken
                Log.d(logTag, "Ответ сервера: result=$result, authTokenPresent=${!authToken.isNullOrBlank()}")
                // Inside onSuccess the token is saved first, then the cached playlists are filled
                // from stored JSON, then loadPlaylists is called. onSuccess returns the same
                // Result, so the token result is what this method returns.
                val loginResult = body.toResult().onSuccess { token ->
                    sessionStore.saveAuthToken(token)
                    userSession.cachedPlaylists.value =
                        userSession.readCachedPlaylistsJson()?.let { parseCachedPlaylists(it) }
                    userSession.loadPlaylists()
                }
                // This block only logs. A body whose result is "error" or "failure" is logged as
                // an auth error; anything else, including a null body, is logged as a bad response
                // format. The result is returned unchanged.
                loginResult.exceptionOrNull()?.let { error ->
                    if (body?.result == "error" || body?.result == "failure") {
                        Log.e(logTag, "Ошибка авторизации: ${error.message}")
                    } else {
                        Log.e(logTag, "Неверный формат ответа: ${body?.result}")
                    }
                }
                loginResult
            } else {
                // For a non-2xx status the body is not read, and the failure carries only the
                // status code.
                Log.e(logTag, "Ошибка HTTP: $code")
                Result.failure(Exception("Ошибка сервера: $code"))
            }
        } catch (e: Exception) {
            Log.e(logTag, "Исключение при авторизации", e)
            Result.failure(e)
        }
    }

    /**
     * Вход через ВКонтакте. Ответ с ошибкой тоже разбирается, чтобы распознать
     * требование указать email.
     */
    override suspend fun loginWithVkontakte(accessToken: String): Result<String> {
        return try {
            // The platform value "android" is sent together with the access token.
            val response = remoteSource.loginWithVkontakte(accessToken, "android")
            // On a non-2xx status the error body is parsed as AuthResponse so its reasonCode can
            // still be checked. If parsing fails, body is null; use closes the reader in either
            // case.
            val body: AuthResponse? = if (response.isSuccessful) {
                response.body()
            } else {
                response.errorBody()?.charStream()?.use { reader ->
                    runCatching { jsonParser.fromJson(reader, AuthResponse::class.java) }.getOrNull()
                }
            }
            // The email requirement gets the typed VkEmailRequiredException so a caller can tell
            // it apart from other failures. Any other body, including null, is mapped by toResult.
            val loginResult: Result<String> = if (body?.reasonCode == "vk_email_required") {
                Result.failure(VkEmailRequiredException())
            } else {
                body.toResult()
            }
            // These are the same post-login steps as in loginWithEmail. The Result returned by
            // onSuccess is the method's value.
            loginResult.onSuccess { token ->
                sessionStore.saveAuthToken(token)
                userSession.cachedPlaylists.value =
                    userSession.readCachedPlaylistsJson()?.let { parseCachedPlaylists(it) }
                userSession.loadPlaylists()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun registerUser(
        name: String,
        email: String,
        password: String
    ): Result<String> {
        return try {
            // ApiService.registerUser takes email before name, so the arguments are in a different
            // order from this method's parameters.
            val response = remoteSource.registerUser(email, name, password)
            if (response.isSuccessful) {
                // A 2xx registration logs the user in with the returned token, with the same save,
                // cache-seed and reload steps as login.
                response.body().toResult().onSuccess { token ->
                    sessionStore.saveAuthToken(token)
                    userSession.cachedPlaylists.value =
                        userSession.readCachedPlaylistsJson()?.let { parseCachedPlaylists(it) }
                    userSession.loadPlaylists()
                }
            } else {
                Result.failure(Exception("Ошибка сервера: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun logout(): Result<Unit> {
        return try {
            // Device unregistration runs while the session still exists. If it throws, the three
            // clear calls below are skipped and a failure is returned.
            pushNotifications.unregisterDevice()
            sessionStore.clearSession()
            preferences.clearSession()
            userSession.clear()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Отправляет письмо для восстановления пароля. */
    override suspend fun restorePassword(email: String): Result<String> = try {
        // Only result == "success" counts as sent, and it returns a fixed message. Any other
        // result returns the server's reason or a default message.
        val response = remoteSource.remindPassword(email)
        if (response.isSuccessful) {
            val body = response.body()
            if (body?.result == "success") {
                Result.success("Инструкции по восстановлению пароля отправлены на email")
            } else {
                Result.failure(Exception(body?.reason ?: "Не удалось отправить письмо"))
            }
        } else {
            Result.failure(Exception("Ошибка сервера: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Пользователь
    // ──────────────────────────────────────────────────────────────────────

    /** Загружает данные пользователя; при 401 сбрасывает сессию. */
    override suspend fun fetchUserInfo(): Result<User> = try {
        val token = getAuthToken()
        if (token.isNullOrEmpty()) {
            Result.failure(UnauthorizedException())
        } else {
            // These are the same three query values that fetchLastTracks sends to the same
            // user-info endpoint.
            val response = remoteSource.fetchUserInfo("tracks,playlists,deleted", "", "full", token)
            val code = response.code()
            if (response.isSuccessful) {
                val body = response.body()
                val result = body?.result
                // The result field decides the outcome: "success" needs a non-null user, "error"
                // is a data error, and any other value or a null body is a format error.
                if (result == "success") {
                    val user = body?.user
                    if (user != null) {
                        saveUser(token, user)
                        Result.success(user)
                    } else {
                        Result.failure(Exception("Данные пользователя не получены"))
                    }
                } else if (result == "error") {
                    Result.failure(Exception("Ошибка получения данных пользователя"))
                } else {
                    Result.failure(Exception("Неверный формат ответа сервера"))
                }
            } else if (code == 401) {
                sessionStore.clearSession()
                preferences.clearSession()
                userSession.clear()
                Result.failure(UnauthorizedException())
            } else {
                Result.failure(Exception("Ошибка сервера: $code"))
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Сохраняет данные аккаунта из ответа user-info; состояние Premium следует за ними. Ответ, пришедший после
     * выхода (его токена уже нет), не сохраняется: он вернул бы вход.
     */
    private fun saveUser(token: String, user: User) {
        // Besides a logout while the request was in flight, this also rejects a reply when a
        // different account has logged in since, because the stored token then differs.
        if (getAuthToken() != token) return
        sessionStore.saveSession(token, user)
        userSession.refresh()
    }

    override suspend fun fetchLastTracks(): Result<List<Track>> = try {
        val token = getAuthToken()
        if (token.isNullOrEmpty()) {
            Result.failure(Exception("Пользователь не авторизован"))
        } else {
            Log.d(logTag, "Запрос последних треков через API user-info как в iOS")
            // User-info returns tracks together with the user and playlists, so this call also
            // refreshes those while fetching the recent tracks.
            val response = remoteSource.fetchUserInfo("tracks,playlists,deleted", "", "full", token)
            val code = response.code()
            if (response.isSuccessful) {
                val body = response.body()
                Log.d(logTag, "Получено последних треков: ${body?.tracks?.size}")
                // Only the first track is logged, and only for debugging; the data returned is not
                // affected.
                body?.tracks?.firstOrNull()?.let { track ->
                    Log.d("TRACK_DATA_DEBUG", "Первый трек: id=${track.id}, title=${track.title}")
                    Log.d(
                        "TRACK_DATA_DEBUG",
                        "duration=${track.duration}, trackLength=${track.trackLength}, displayDuration=${track.displayDuration}"
                    )
                    Log.d("TRACK_DATA_DEBUG", "created=${track.created}, createdAt=${track.createdAt}")
                    Log.d("TRACK_DATA_DEBUG", "artist=${track.artist}, name=${track.name}")
                    Log.d("TRACK_DATA_DEBUG", "mp3=${track.mp3}, streamUrl=${track.streamUrl}")
                }
                when (body?.result) {
                    "success" -> {
                        // The user is saved only through saveUser, so a reply that comes after
                        // logout does not write the session back.
                        body?.user?.let { saveUser(token, it) }
                        // A non-null playlists field only triggers a reload through
                        // UserSessionManager; the playlists in this body are not used directly.
                        if (body?.playlists != null) {
                            userSession.loadPlaylists()
                        }
                        val tracks = body?.tracks
                        if (tracks == null) {
                            Result.failure(Exception("Не удалось получить последние треки"))
                        } else {
                            // enrichTracks falls back to the original list on any error, so a
                            // failed enrichment still gives a success here.
                            Result.success(enrichTracks(tracks))
                        }
                    }
                    "failure", "error" ->
                        Result.failure(Exception(body?.reason ?: "Ошибка получения последних треков"))
                    else -> Result.failure(Exception("Неверный формат ответа сервера"))
                }
            } else {
                Log.e(logTag, "Ошибка сервера при получении последних треков: $code")
                Result.failure(Exception("Ошибка сервера: $code"))
            }
        }
    } catch (e: Exception) {
        Log.e(logTag, "Исключение при получении последних треков", e)
        Result.failure(e)
    }

    /**
     * Запрашивает подробные данные для первых десяти треков и подменяет ими исходные.
     * При любой ошибке возвращает треки как есть.
     */
    private suspend fun enrichTracks(tracks: List<Track>): List<Track> {
        return try {
            val token = getAuthToken()
            if (token.isNullOrEmpty()) {
                Log.d(logTag, "Нет токена авторизации, возвращаем треки как есть")
                return tracks
            }
            // Only the first ten ids are sent. With 25 tracks, tracks 11 to 25 are never matched
            // below and are returned unchanged.
            val ids = tracks.take(10).map { it.id }.joinToString(",")
            Log.d("TRACK_DATA_DEBUG", "Запрашиваем дополнительную информацию для треков: $ids")
            val response = remoteSource.fetchTracks(token, ids)
            if (response.isSuccessful) {
                val enriched = response.body()?.tracks ?: emptyList()
                Log.d("TRACK_DATA_DEBUG", "Получено ${enriched.size} обогащённых треков")
                enriched.firstOrNull()?.let { track ->
                    Log.d("TRACK_DATA_DEBUG", "Обогащённый трек: id=${track.id}, title=${track.title}")
                    Log.d(
                        "TRACK_DATA_DEBUG",
                        "Обогащённый - duration=${track.duration}, trackLength=${track.trackLength}, displayDuration=${track.displayDuration}"
                    )
                    Log.d("TRACK_DATA_DEBUG", "Обогащённый - savedPosition=${track.savedPosition}")
                }
                // The original order and count are kept: each track is swapped for the first
                // enriched track with the same id, or kept as is. Enriched tracks with ids not in
                // the original list are dropped.
                val merged = tracks.map { track ->
                    enriched.firstOrNull { it.id == track.id } ?: track
                }
                Log.d("TRACK_DATA_DEBUG", "Возвращаем ${merged.size} треков (${enriched.size} обогащённых)")
                merged
            } else {
                Log.d("TRACK_DATA_DEBUG", "Не удалось получить дополнительную информацию о треках")
                tracks
            }
        } catch (e: Exception) {
            Log.e("TRACK_DATA_DEBUG", "Ошибка при получении дополнительной информации о треках: ${e.message}")
            tracks
        }
    }

    // ──────────────────────────────────────────────────────────────────────
    // Чарты и треки
    // ──────────────────────────────────────────────────────────────────────

    override suspend fun fetchTracks(
        styleId: Int,
        typeId: Int,
        size: Int,
        iterator: Long?
    ): Result<List<Track>> = try {
        // The pagination iterator is sent as text, or as null when the first page is wanted.
        val response = remoteSource.fetchCharts(styleId, typeId, size, iterator?.toString())
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                Result.failure(Exception("Пустой ответ сервера"))
            } else if (body.isSuccess) {
                // A successful body with no tracks field becomes an empty list rather than a
                // failure.
                Result.success(body.tracks ?: emptyList())
            } else {
                Result.failure(Exception(body.reason ?: "Ошибка получения чарта"))
            }
        } else {
            Result.failure(Exception("Ошибка сервера: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun fetchAvailableCharts(): Result<ChartsAvailability> = try {
        val response = remoteSource.fetchChartsAvailable()
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                Result.failure(Exception("Пустой ответ сервера"))
            } else if (body.isSuccess()) {
                // A missing charts field gives an empty availability map instead of an error.
                Result.success(parseChartsAvailability(body.charts ?: emptyMap()))
            } else {
                Result.failure(Exception(body.reason ?: "Ошибка получения доступных чартов"))
            }
        } else {
            Result.failure(Exception("Ошибка сервера: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun fetchTracksByIds(
        idsCsv: String,
        tracksFromList: List<Track>
    ): Result<List<Track>> = userSession.replacePlaylists(idsCsv, tracksFromList)

    override suspend fun findTrackById(id: String): Result<Track> {
        // Only a positive decimal integer without leading zeros passes; "0", "012", "-5" and ""
        // are rejected before any request is made.
        if (!id.matches(Regex("[1-9][0-9]*"))) {
            return Result.failure(IllegalArgumentException("Некорректный идентификатор трека"))
        }
        return try {
            // With no token an empty string is sent, and the request is still made.
            val token = getAuthToken().orEmpty()
            val response = remoteSource.fetchTracks(token, id)
            if (!response.isSuccessful) return Result.failure(Exception("Ошибка сервера: ${response.code()}"))
            // The match is by id rather than by position, so a reply that holds other tracks does
            // not return the wrong one.
            val item = response.body()?.tracks?.firstOrNull { it.id == id }
            if (item != null) Result.success(item) else Result.failure(Exception("Трек не найден"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ──────────────────────────────────────────────────────────────────────
    // Поиск по текстовому запросу с фильтрами стиля/типа
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Ищет треки на сервере через `search-music`. Возвращает страницу результатов
     * вместе с идентификаторами найденных стилей и типов.
     *
     * @param query   пользовательский текстовый запрос (пробелы по краям отбрасываются)
     * @param styles  id выбранных стилей (пусто = не фильтровать)
     * @param types   id выбранных типов  (пусто = не фильтровать)
     * @param offset  смещение пагинации
     * @param size    количество элементов на страницу
     */
    override suspend fun searchMusic(
        query: String,
        styles: List<Long>,
        types: List<Long>,
        offset: Int,
        size: Int
    ): Result<SearchMusicResult> = try {
        // The trimmed query is the one both logged and sent, so "  house " is searched as "house".
        val trimmed = query.trim()
        val token = getAuthToken()
        if (token.isNullOrEmpty()) {
            Result.failure(Exception("Пользователь не авторизован"))
        } else {
            Log.d(logTag, "Поиск музыки через API search-music: $trimmed")
            // Paging is packed into one value, "offset,size": offset 40 and size 20 give "40,20".
            // Empty style or type lists are passed as null by joinIds.
            val response = remoteSource.searchMusic(
                token,
                trimmed,
                styles.joinIds(),
                types.joinIds(),
                "$offset,$size",
                null,
                null,
                null
            )
            val code = response.code()
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    Log.w(logTag, "Пустой ответ search-music")
                    Result.failure(Exception("Пустой ответ сервера"))
                } else if (body.isSuccess) {
                    Log.d(
                        logTag,
                        "Результат поиска: tracks=${body.resolvedTracks.size}, total=${body.resolvedTotal}, " +
                            "styles=${body.resolvedStyleIds.size}, types=${body.resolvedTypeIds.size}"
                    )
                    // The resolved fields from the body are copied into the result as they are:
                    // tracks, total, style ids and type ids.
                    Result.success(
                        SearchMusicResult(
                            body.resolvedTracks,
                            body.resolvedTotal,
                            body.resolvedStyleIds,
                            body.resolvedTypeIds
                        )
                    )
                } else {
                    Log.w(logTag, "Ошибка search-music: result=${body.result}, reason=${body.reason}")
                    // A 2xx reply whose body does not report success is still a failure, carrying
                    // the server's reason when it gives one.
                    Result.failure(Exception(body.reason ?: "Ошибка поиска"))
                }
            } else {
                Log.w(logTag, "HTTP ошибка search-music: $code")
                Result.failure(Exception("Ошибка сервера: $code"))
            }
        }
    } catch (e: Exception) {
        Log.e(logTag, "Исключение при поиске треков", e)
        Result.failure(e)
    }

    /**
     * Passed straight to the session manager, which also produces the Result.
     */
    override suspend fun trackPlayback(type: String, track: Track): Result<Unit> =
        userSession.trackPlaybackEvent(type, track)

    override suspend fun sendTrackEvent(event: String, track: Track) =
        userSession.sendTrackEvent(event, track)

    // ──────────────────────────────────────────────────────────────────────
    // Меню и стили
    // ──────────────────────────────────────────────────────────────────────

    override suspend fun fetchMusicLists(): Result<MusicListsResult> = try {
        val token = getAuthToken()
        if (token.isNullOrEmpty()) {
            Result.failure(Exception("Пользователь не авторизован"))
        } else {
            val response = remoteSource.fetchLists(token)
            if (response.isSuccessful) {
                val body = response.body()
                val result = body?.result
                // Lists that are missing from a successful body become empty lists, so a caller
                // always gets both styles and types.
                if (result == "success") {
                    Result.success(
                        MusicListsResult(
                            body?.styles ?: emptyList(),
                            body?.types ?: emptyList()
                        )
                    )
                } else if (result == "error") {
                    Result.failure(Exception("Ошибка получения словарей"))
                } else {
                    Result.failure(Exception("Неверный формат ответа сервера"))
                }
            } else {
                Result.failure(Exception("Ошибка сервера: ${response.code()}"))
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Плейлисты — делегируются UserSessionManager
    // ──────────────────────────────────────────────────────────────────────

    override suspend fun fetchPlaylist(playlistId: String) =
        userSession.fetchPlaylist(playlistId)

    override suspend fun deletePlaylist(playlistId: String) =
        userSession.deletePlaylist(playlistId)

    override suspend fun renamePlaylist(playlistId: String, name: String) =
        userSession.renamePlaylist(playlistId, name)

    // ──────────────────────────────────────────────────────────────────────
    // Подписки и Premium
    // ──────────────────────────────────────────────────────────────────────

    override suspend fun fetchSubscriptions(): Result<StandardResponse> =
        userSession.fetchSubscriptionsRemote()

    override suspend fun setNotifications(enabled: Boolean): Result<StandardResponse> =
        userSession.setNotifications(enabled)

    /**
     * Runs through callAuthorized, so a 401 here also ends the session.
     */
    override suspend fun fetchPremiumStatus(): Result<PremiumSubscriptionStatusResponse> =
        callAuthorized { token -> remoteSource.fetchPremiumSubscription(token) }

    /** Проверяет состояние Premium и затем перезагружает данные пользователя. */
    override suspend fun refreshPremium(): Result<User> {
        // The return inside getOrElse leaves refreshPremium itself, passing the status failure
        // through unchanged.
        val status = fetchPremiumStatus().getOrElse { return Result.failure(it) }
        // A 2xx status body whose result is not "success" also stops the refresh.
        if (status.result != "success") {
            return Result.failure(Exception(status.reason ?: "Не удалось обновить Premium"))
        }
        // The caller gets fetchUserInfo's result, so a successful refresh returns the newly loaded
        // User.
        return fetchUserInfo()
    }

    override suspend fun activatePremium(productId: Long?) =
        fetchWithPremiumCheck { token -> remoteSource.createPremiumCheckout(token, 1, "android", 1) }

    /**
     * Unlike the other two Premium actions, this one forwards productId to the request.
     */
    override suspend fun activateTrial(productId: Long?) =
        fetchWithPremiumCheck { token -> remoteSource.reactivatePremiumSubscription(token, productId) }

    override suspend fun cancelPremium() =
        fetchWithPremiumCheck { token -> remoteSource.cancelPremiumSubscription(token, null, null) }

    /**
     * Сначала проверяет состояние Premium, затем выполняет запрос с токеном;
     * при успехе обновляет данные пользователя.
     */
    private suspend fun <T> fetchWithPremiumCheck(
        block: suspend (token: String) -> Response<T>
    ): Result<T> {
        // The status failure is returned as is; the request in block is not sent.
        val status = fetchPremiumStatus().getOrElse { return Result.failure(it) }
        if (status.result != "success") {
            return Result.failure(Exception(status.reason ?: "Не удалось проверить состояние Premium"))
        }
        // The status check is only a gate here; its body is not passed to block.
        val result = callAuthorized(block)
        if (result.isSuccess) {
            // The result of fetchUserInfo is ignored, so a failed reload does not change the
            // Result returned for the Premium action.
            fetchUserInfo()
        }
        return result
    }

    /**
     * Выполняет запрос с текущим токеном. При 401 сбрасывает сессию;
     * текст ошибки берётся из тела ответа, если его удаётся разобрать.
     */
    private suspend fun <T> callAuthorized(
        block: suspend (token: String) -> Response<T>
    ): Result<T> {
        // A null or blank token fails at once with no network call.
        val token = getAuthToken() ?: return Result.failure(Exception("Пользователь не авторизован"))
        return try {
            val response = block(token)
            if (!response.isSuccessful) {
                // A 401 clears all three session stores, as in fetchUserInfo, and returns
                // UnauthorizedException in place of the server's message.
                if (response.code() == 401) {
                    sessionStore.clearSession()
                    preferences.clearSession()
                    userSession.clear()
                    return Result.failure(UnauthorizedException())
                }
                // The error body is read as text once and parsed as StandardResponse. Example: a
                // 500 with a body that is not JSON gives "Ошибка сервера: 500".
                val errorResponse = response.errorBody()?.let { errorBody ->
                    val text = errorBody.string()
                    runCatching { jsonParser.fromJson(text, StandardResponse::class.java) }.getOrNull()
                }
                val reason = errorResponse?.reason ?: "Ошибка сервера: ${response.code()}"
                return Result.failure(Exception(reason))
            }
            // A 2xx reply with no body is reported as a failure rather than as success with null.
            val body = response.body() ?: return Result.failure(Exception("Пустой ответ сервера"))
            Result.success(body)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ──────────────────────────────────────────────────────────────────────
    // Аккаунт
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Удаляет аккаунт. Запрещено при включённом автопродлении Premium;
     * пароль подтверждается повторным входом.
     */
    override suspend fun deleteAccount(password: String): Result<Unit> = try {
        // Checks run in this order: subscription status, auto-renewal, email, token, password, and
        // only then the delete request. A failure at any step stops the steps after it.
        val status = fetchPremiumStatus().getOrElse { return Result.failure(it) }
        if (status.result != "success") {
            return Result.failure(Exception(status.reason ?: "Не удалось проверить состояние подписки"))
        }
        // Auto-renewal is checked before the password, so no login request is sent while it is on.
        if (hasEnabledAutoRenewal(status.subscription)) {
            return Result.failure(AutoRenewalEnabledException())
        }
        // The email comes from the session's user first, then from the stored "user_email"
        // preference. Without either the deletion stops.
        val email = sessionStore.userLiveData.value?.email
            ?: preferences.getPreferences().getString("user_email", null)
            ?: return Result.failure(Exception("Email пользователя не найден"))
        // The token is read before the password check, and this same token is used for the delete
        // request.
        val token = getAuthToken() ?: return Result.failure(Exception("Пользователь не авторизован"))
        // Logging in again only checks the password. The token it returns is dropped by map { }
        // and does not replace the stored token.
        val loginResponse = remoteSource.login(email, password)
        val passwordCheck: Result<Unit> = if (loginResponse.isSuccessful) {
            loginResponse.body().toResult().map { }
        } else {
            Result.failure(Exception("Ошибка сервера: ${loginResponse.code()}"))
        }
        // Any failure of the password check stops the deletion. The reported text is the error's
        // own message, or the default when it has none.
        passwordCheck.exceptionOrNull()?.let { error ->
            return Result.failure(Exception(error.message ?: "Неверный пароль. Удаление аккаунта отменено."))
        }
        val response = remoteSource.deleteAccount(token)
        if (response.isSuccessful) {
            val body = response.body()
            // Only a confirmed "success" clears the session; every other reply leaves the user
            // logged in.
            if (body?.result == "success") {
                sessionStore.clearSession()
                preferences.clearSession()
                userSession.clear()
                Result.success(Unit)
            } else if (body?.reasonCode == "premium_auto_renewal_enabled") {
                Result.failure(AutoRenewalEnabledException())
            } else {
                Result.failure(Exception(body?.reason ?: "Не удалось удалить аккаунт."))
            }
        } else {
            Result.failure(Exception("Ошибка сервера: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    // ──────────────────────────────────────────────────────────────────────
    // Плейлисты (PlaylistsViewModel)
    // ──────────────────────────────────────────────────────────────────────

    /** The user's playlists from user-info, in the session's cache ([UserSessionManager]). */
    suspend fun fetchPlaylists(): Result<List<ru.dj.android.data.model.Playlist>> = userSession.loadPlaylists()

    /** The API has no playlist search: the user's playlists whose name contains [query], case ignored. */
    suspend fun searchPlaylists(query: String): Result<List<ru.dj.android.data.model.Playlist>> =
        fetchPlaylists().map { list -> list.filter { it.name.contains(query, ignoreCase = true) } }

    /** The playlists screen's edits: made in the cache at once and queued for the server; the user's whole list. */
    suspend fun addTrackToPlaylist(playlistId: String, track: Track) =
        userSession.addTrackAsync(playlistId, track)

    /**
     * The track may be null, and the result is the user's full playlist list from the session
     * manager.
     */
    suspend fun createPlaylist(name: String, track: Track?): Result<List<ru.dj.android.data.model.Playlist>> =
        userSession.createPlaylist(name, track)

    /**
     * Like addTrackToPlaylist, this returns the user's whole playlist list, not just the playlist
     * that changed.
     */
    suspend fun removeTrackFromPlaylist(playlistId: String, trackId: String): Result<List<ru.dj.android.data.model.Playlist>> =
        userSession.removeTrackAsync(playlistId, trackId)
}
