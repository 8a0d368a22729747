/*
 * Gson-mapped list of tracks, with the now field kept as a raw string.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class LatestMusicResponse(
    @SerializedName("tracks") val tracks: List<Track>,
    @SerializedName("now") val now: String
)
