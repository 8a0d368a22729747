package ru.dj.android.data.radio

import com.google.gson.annotations.SerializedName

/** The answer of `GET app/radio/stations`: `status` is "success" or carries the `error` text. */
data class StationListResponse(
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("error") val error: String? = null,
    @field:SerializedName("stations") val stations: List<RadioStation> = emptyList()
)
