/*
 * Turns ArtistApi calls into Kotlin Result values, so every path through these methods catches its
 * exceptions and returns a failure instead of throwing. Reading sends whatever token AuthProvider
 * gives. All writes and the like go through signedIn, which refuses a missing or blank token with
 * UnauthorizedException before any request is made. A non-successful HTTP response becomes an
 * Exception whose message comes from reason: the server's reason parsed from the error body, or a
 * fallback that carries the status code.
 */
package unnamed

import retrofit2.Response
import ru.dj.android.data.model.StandardResponse
import com.google.gson.Gson

/** Комментарии к трекам: страницы комментариев трека, отправка комментария или ответа, правка, удаление, «нравится». */
class ArtistRepository(
    private val api: ArtistApi,
    private val authProvider: AuthProvider,
    private val jsonParser: Gson,
) {
    /** Страница комментариев трека [trackId]; null [cursor] даёт первую страницу. */
    suspend fun searchAll(trackId: String, cursor: String?): Result<TrackCommentsPageResponse> = try {
        // Unlike the writes, nothing checks the token here, so comments are fetched even when no
        // one is signed in.
        val response = api.getComments(authProvider.getAuthToken(), trackId, cursor)
        val body = response.body()
        // Success needs both a 2xx status and a body; for example, a 200 with an empty body fails
        // with the fallback message built from code 200, because there is no error body to parse.
        if (response.isSuccessful && body != null) Result.success(body) else Result.failure(Exception(reason(response)))
    } catch (e: Exception) {
        // Network and conversion errors come back as a failure rather than propagating to the
        // caller.
        Result.failure(e)
    }

    /** Комментарий к треку [trackId] в момент [positionSeconds]; с [parentId] — ответ на тот комментарий. */
    suspend fun createComment(trackId: String, text: String, parentId: Long?, positionSeconds: Int?): Result<Unit> =
        signedIn { api.createComment(it, trackId, CreateTrackCommentRequest(text, parentId, positionSeconds, 0)) }

    /** Новый текст своего комментария [commentId]. */
    suspend fun updateComment(trackId: String, commentId: Long, text: String): Result<Unit> =
        signedIn { api.updateComment(it, trackId, commentId, CreateTrackCommentRequest(text, null, null, 6)) }

    /** Удаляет свой комментарий [commentId] (с ответами на него). */
    suspend fun deleteComment(trackId: String, commentId: Long): Result<Unit> =
        signedIn { api.deleteComment(it, trackId, commentId) }

    /** Ставит или снимает отметку «нравится» зрителя на комментарии [commentId]; ответ — счёт сервера. */
    suspend fun toggleLike(trackId: String, commentId: Long): Result<CommentLikeResponse> =
        signedIn({ api.toggleLike(it, trackId, commentId) }) { requireNotNull(it) }

    /** Запрос с токеном входа; без входа — [UnauthorizedException]. */
    private suspend fun signedIn(call: suspend (String) -> Response<StandardResponse>): Result<Unit> = signedIn(call) { }

    /** Запрос с токеном входа, [answer] — из тела ответа; без входа — [UnauthorizedException]. */
    private suspend fun <T, R> signedIn(call: suspend (String) -> Response<T>, answer: (T?) -> R): Result<R> = try {
        val token = authProvider.getAuthToken()
        // A null or blank token stops the call here, so no write request ever goes out without a
        // key.
        if (token.isNullOrBlank()) {
            Result.failure(UnauthorizedException())
        } else {
            val response = call(token)
            // Only the status decides success; the body may be null and reaches answer unchanged,
            // so toggleLike's requireNotNull on a missing body throws inside this try and ends as
            // a failure.
            if (response.isSuccessful) Result.success(answer(response.body())) else Result.failure(Exception(reason(response)))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Причина из тела ошибки сервера, иначе код ответа. */
    private fun reason(response: Response<*>): String {
        // Any problem reading or parsing the error body, such as a missing body or non-JSON text,
        // is absorbed by runCatching and yields null.
        val error = runCatching { jsonParser.fromJson(response.errorBody()?.string(), StandardResponse::class.java) }.getOrNull()
        // For example, a 500 response whose body parses to no reason gives the fallback message
        // ending in 500.
        return error?.reason ?: "Ошибка сервера: ${response.code()}"
    }
}
