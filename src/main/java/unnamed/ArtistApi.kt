/*
 * Declares Retrofit suspend endpoints for the comments of one track, each sending the sign-in key
 * in the X-Auth-Key header and taking comment ids as Long path segments. The read call accepts a
 * nullable key, while the write calls and the like call need a non-null one. ArtistRepository
 * wraps these calls into Result values. The write calls answer with StandardResponse and the like
 * call with CommentLikeResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.dj.android.data.model.StandardResponse

/**
 * Track comments: pages of a track's comments (a null cursor gives the first page), posting, editing and deleting one's
 * own comment (the request's text), and the viewer's like of a comment (each call toggles it).
 */
interface ArtistApi {
    /**
     * Retrofit omits a query parameter whose value is null, so a null cursor sends no cursor
     * parameter at all.
     */
    @GET("app/tracks/{trackId}/comments")
    suspend fun getComments(
        @Header("X-Auth-Key") authKey: String?,
        @Path("trackId") trackId: String,
        @Query("cursor") cursor: String?
    ): Response<TrackCommentsPageResponse>

    @POST("app/tracks/{trackId}/comments")
    suspend fun createComment(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String,
        @Body request: CreateTrackCommentRequest
    ): Response<StandardResponse>

    /**
     * The edit reuses the create request type as its JSON body, and the comment id selects the
     * comment to change.
     */
    @PATCH("app/tracks/{trackId}/comments/{commentId}")
    suspend fun updateComment(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String,
        @Path("commentId") commentId: Long,
        @Body request: CreateTrackCommentRequest
    ): Response<StandardResponse>

    @DELETE("app/tracks/{trackId}/comments/{commentId}")
    suspend fun deleteComment(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String,
        @Path("commentId") commentId: Long
    ): Response<StandardResponse>

    /**
     * A POST with no body: the same call likes and unlikes, so callers must take the resulting
     * state from the response rather than assume it.
     */
    @POST("app/tracks/{trackId}/comments/{commentId}/like")
    suspend fun toggleLike(
        @Header("X-Auth-Key") authKey: String,
        @Path("trackId") trackId: String,
        @Path("commentId") commentId: Long
    ): Response<CommentLikeResponse>
}

/** A like's answer: the comment's likes and whether the viewer's is among them, as the server counts them. */
data class CommentLikeResponse(
    @SerializedName("likes_count") val likesCount: Int = 0,
    @SerializedName("viewer_has_liked") val viewerHasLiked: Boolean = false,
)
