/*
 * Wraps the list of tracks read from a response's tracks key.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class TracksResponse(
    @SerializedName("tracks")
    val tracks: List<Track>
)
