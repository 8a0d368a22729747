/*
 * Loads, searches and joins radio stations through the API and turns each HTTP response into a
 * Result. Every call sends the stored auth token only when it is non-blank. A non-successful
 * response code becomes an IllegalStateException. Loading and searching also reject an empty body
 * or a status other than "success". Any Throwable is caught, so failures come back as
 * Result.failure instead of being thrown. Joining also keeps a listener session id in
 * SharedPreferences.
 */
package unnamed

import android.content.SharedPreferences
import java.util.UUID
import ru.dj.android.data.radio.RadioSessionRequest
import ru.dj.android.data.radio.RadioStation
import ru.dj.android.data.radio.StationResult

class RadioRepository(
    private val radioApi: UserApi,
    private val authTokenStore: AuthProvider,
    @Suppress("UNUSED_PARAMETER") settings: SessionPrefs,
    private val prefs: SharedPreferences
) : RadioStationSource {

    /**
     * Keeps only the station from requestStation and drops the next and extra fields.
     */
    override suspend fun loadStation(id: Int): Result<RadioStation> {
        return requestStation(id).map { it.data }
    }

    suspend fun requestStation(id: Int): Result<StationResult> {
        return try {
            val token = authTokenStore.authToken?.takeIf { it.isNotBlank() }
            val response = radioApi.fetchStation(token, id)

            if (!response.isSuccessful) {
                throw IllegalStateException("Radio server error: ${response.code()}")
            }

            val payload =
                response.body() ?: throw IllegalStateException("Empty radio response")
            if (payload.status != "success") {
                throw IllegalStateException(payload.error ?: "Radio station load failed")
            }

            val item = payload.item
                ?: throw IllegalStateException("Radio station load failed")

            // The trackRadio value comes from the payload level and replaces the item's own value
            // through a copy.
            val state = item.copy(trackRadio = payload.trackRadio)
            Result.success(StationResult(state, payload.next, payload.extra))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun searchStations(
        follow: Set<String>,
        avoid: Set<String>,
        search: String
    ) = try {
        val token = authTokenStore.authToken?.takeIf { it.isNotBlank() }
        // Each set is sent as a sorted, comma-joined string; for example, {rock, jazz} gives
        // "jazz,rock". An empty set is sent as null.
        val followRequest = follow.takeIf { it.isNotEmpty() }?.sorted()?.joinToString(",")
        val avoidRequest = avoid.takeIf { it.isNotEmpty() }?.sorted()?.joinToString(",")
        // Search text that is empty or only whitespace is sent as null; otherwise the trimmed text
        // is used.
        val searchRequest = search.trim().takeIf { it.isNotBlank() }

        val response = radioApi.searchStations(
            token,
            followRequest,
            avoidRequest,
            searchRequest
        )

        if (!response.isSuccessful) {
            throw IllegalStateException("Radio server error: ${response.code()}")
        }

        val payload =
            response.body() ?: throw IllegalStateException("Empty radio response")
        if (payload.status != "success") {
            throw IllegalStateException(payload.error ?: "Radio stations load failed")
        }

        Result.success(payload.stations)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun joinStation(id: Int): Result<Int> {
        return try {
            val token = authTokenStore.authToken?.takeIf { it.isNotBlank() }
            // The session id is generated once and kept in preferences
            var sessionId = prefs.getString("radio_session_id", null)?.takeIf { it.isNotBlank() }
            // A blank stored id counts as missing. The new random UUID is written with apply,
            // which saves asynchronously, and later joins read the same id back.
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
                val editor = prefs.edit()
                editor.putString("radio_session_id", sessionId)
                editor.apply()
            }
            val response = radioApi.updateListener(token, id, RadioSessionRequest(sessionId))

            if (!response.isSuccessful) {
                throw IllegalStateException("Radio server error: ${response.code()}")
            }

            // A successful response with no body or no listener count reports zero listeners.
            Result.success(response.body()?.listenerCount ?: 0)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
