/*
 * Holds a user-info response: a required result string plus an optional user, tracks, playlists,
 * deleted entries and reason, each defaulting to null.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("result") val result: String,
    @SerializedName("user") val user: User? = null,
    @SerializedName("tracks") val tracks: List<Track>? = null,
    @SerializedName("playlists") val playlists: List<Playlist>? = null,
    @SerializedName("deleted") val deleted: List<String>? = null,
    @SerializedName("reason") val reason: String? = null
)
