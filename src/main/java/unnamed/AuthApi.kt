/*
 * Declares Retrofit suspend endpoints for stored playback positions. Every call sends the sign-in
 * key in the X-Auth-Key header and gets its payload wrapped in DjApiResponse. The calls list
 * recent positions up to a limit, read, save or clear one track's position, and save many
 * positions in one batch request. The PositionsApi alias means both names refer to this one
 * interface.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.dj.android.data.model.DjApiResponse
import ru.dj.android.data.model.SavePositionsRequest
import ru.dj.android.data.model.SavePositionsResponse
import ru.dj.android.data.model.TrackPositionResponse
import ru.dj.android.data.model.TrackPositionsResponse

/**
 * The playback positions API (DI name AuthApi; PlaybackPositionRepository calls it PositionsApi).
 * Positions are in seconds, keyed by track id.
 */
interface AuthApi {
    @GET("app/positions")
    suspend fun getPositions(
        @Header("X-Auth-Key") authKey: String,
        @Query("limit") limit: Int
    ): Response<DjApiResponse<TrackPositionsResponse>>

    @GET("app/positions/{trackId}")
    suspend fun getPosition(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String
    ): Response<DjApiResponse<TrackPositionResponse>>

    /**
     * Form-encoded, so the position travels as a form field in the request body rather than as
     * JSON, for example position=42.5 for a track's id path.
     */
    @FormUrlEncoded
    @POST("app/positions/{trackId}")
    suspend fun savePosition(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String,
        @Field("position") position: Float
    ): Response<DjApiResponse<TrackPositionResponse>>

    /**
     * Clearing is a POST to a clear sub-path with no body, not a DELETE.
     */
    @POST("app/positions/{trackId}/clear")
    suspend fun clearPosition(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String
    ): Response<DjApiResponse<Any>>

    /**
     * The batch sends a JSON body built from SavePositionsRequest instead of form fields.
     */
    @POST("app/positions/batch")
    suspend fun savePositionsBatch(
        @Header("X-Auth-Key") authKey: String,
        @Body request: SavePositionsRequest
    ): Response<DjApiResponse<SavePositionsResponse>>
}

/**
 * A plain type alias: both names denote the same interface, with no separate type behind either.
 */
typealias PositionsApi = AuthApi
