package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Тип музыки.
 */
data class MusicType(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String? = null,
)
