/*
 * Gson-mapped reply to playlist creation; playlist and reason are nullable and default to null
 * when absent.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class CreatePlaylistResponse(
    @SerializedName("result") val result: String,
    @SerializedName("playlist") val playlist: Playlist? = null,
    @SerializedName("reason") val reason: String? = null
)
