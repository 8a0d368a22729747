package ru.dj.android.data.radio

import com.google.gson.JsonElement

/** A loaded station with the `next` and `extra` parts of its answer. */
data class StationResult(
    val data: RadioStation,
    val next: JsonElement?,
    val extra: JsonElement?
)
