/*
 * Carries a JSON reply that Gson maps by key; every field, including both playlist forms, may be
 * null.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PlaylistMutationResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("playlists") val playlists: List<Playlist>? = null,
    @SerializedName("playlist") val playlist: Playlist? = null,
    @SerializedName("reason") val reason: String? = null
)
