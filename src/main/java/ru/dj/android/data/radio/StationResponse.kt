package ru.dj.android.data.radio

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import unnamed.RadioCurrent

/**
 * The answer of `GET app/radio/station/{id}`: the station under `item`, what it plays now under
 * `track_radio`; `next` and `extra` are passed on as the server wrote them.
 */
data class StationResponse(
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("error") val error: String? = null,
    @field:SerializedName("item") val item: RadioStation? = null,
    @field:SerializedName("track_radio") val trackRadio: RadioCurrent? = null,
    @field:SerializedName("next") val next: JsonElement? = null,
    @field:SerializedName("extra") val extra: JsonElement? = null
)
