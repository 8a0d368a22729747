package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.google.gson.annotations.SerializedName

/**
 * Стиль музыки.
 */
@Parcelize
data class MusicStyle(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("place") val place: @RawValue Any? = null,
) : Parcelable
