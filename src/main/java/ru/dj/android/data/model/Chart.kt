package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Чарт/плейлист
 */
data class Chart(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("tracks")
    val tracks: List<Track>? = null,

    @SerializedName("artwork_url")
    val artworkUrl: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null
)
