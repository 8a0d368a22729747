/*
 * Gson-mapped JSON reply with a result, a reason and a playlist list, each nullable.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PlaylistsResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("playlists") val playlists: List<Playlist>? = null
)
