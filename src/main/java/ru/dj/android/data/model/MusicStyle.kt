package ru.dj.android.data.model

import unnamed.SerializedName

/**
 * Стиль музыки.
 */
data class MusicStyle(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("place") val place: Any? = null,
)
