/*
 * Declares Retrofit suspend calls for playlists, their edits, tracks by id and track events. Each
 * returns Response<T>, so an HTTP error status arrives as a Response for the caller to check
 * rather than as an exception, while network failures still throw. The auth key travels in a
 * header on every call. Edits go as form fields, and every playlist call carries playlists_type as
 * a field or query.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.dj.android.data.model.PlaylistMutationResponse
import ru.dj.android.data.model.StandardResponse
import ru.dj.android.data.model.TracksResponse
import ru.dj.android.data.model.UserInfoResponse

/**
 * The calls PlaylistCache sends: the user's playlists and its queued edits, and for the session's
 * side the tracks by id and the track events, on the same endpoints as ApiService.
 */
interface PlaylistApi {
    /**
     * data=playlists is fixed in the relative URL, so only playlists_type varies.
     */
    @GET("app/user-info?data=playlists")
    suspend fun getPlaylists(
        @Header("X-Auth-Key") authKey: String,
        @Query("playlists_type") playlistsType: String
    ): Response<UserInfoResponse>

    /** The same user info with the data part named by the caller (PlaylistCacheLoader asks for "playlists"). */
    @GET("app/user-info")
    suspend fun fetchLists(
        @Query("data") data: String,
        @Header("X-Auth-Key") authKey: String
    ): Response<UserInfoResponse>

    @FormUrlEncoded
    @POST("settings/music/add-playlist")
    suspend fun createPlaylist(
        @Field("name") name: String,
        @Field("id") trackId: String,
        @Header("X-Auth-Key") authKey: String,
        @Field("playlists_type") playlistsType: String
    ): Response<PlaylistMutationResponse>

    /**
     * trackId is placed in the URL path, which Retrofit encodes, and the playlist id goes as a
     * form field.
     */
    @FormUrlEncoded
    @POST("music/add-playlist/{trackId}")
    suspend fun addTrack(
        @Path("trackId") trackId: String,
        @Field("playlist") playlistId: String,
        @Header("X-Auth-Key") authKey: String,
        @Field("playlists_type") playlistsType: String
    ): Response<PlaylistMutationResponse>

    /**
     * trackIds is sent as one field value, so the caller must already have joined several ids into
     * it.
     */
    @FormUrlEncoded
    @POST("settings/music/playlists/delete-tracks")
    suspend fun removeTrack(
        @Field("id") playlistId: String,
        @Field("ids") trackIds: String,
        @Header("X-Auth-Key") authKey: String,
        @Field("playlists_type") playlistsType: String
    ): Response<PlaylistMutationResponse>

    @FormUrlEncoded
    @POST("settings/music/playlists/delete")
    suspend fun deletePlaylist(
        @Field("id") playlistId: String,
        @Header("X-Auth-Key") authKey: String,
        @Field("playlists_type") playlistsType: String
    ): Response<PlaylistMutationResponse>

    /**
     * All requested ids go in one ids query value.
     */
    @GET("app/tracks")
    suspend fun fetchTracks(
        @Header("X-Auth-Key") authKey: String,
        @Query("ids") ids: String
    ): Response<TracksResponse>

    /**
     * authKey is nullable here, and Retrofit leaves out a header whose value is null.
     */
    @FormUrlEncoded
    @POST("app/track-event")
    suspend fun sendTrackEvent(
        @Header("X-Auth-Key") authKey: String?,
        @Field("track_id") trackId: String,
        @Field("event") event: String
    ): Response<StandardResponse>
}
