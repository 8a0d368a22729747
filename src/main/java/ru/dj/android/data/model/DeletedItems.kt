/*
 * Gson-mapped lists of deleted track and playlist identifiers kept as strings; either list may be
 * null.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class DeletedItems(
    @SerializedName("tracks") val tracks: List<String>? = null,
    @SerializedName("playlists") val playlists: List<String>? = null,
)
