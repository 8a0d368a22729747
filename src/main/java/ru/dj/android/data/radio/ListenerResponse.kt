package ru.dj.android.data.radio

import com.google.gson.annotations.SerializedName
import ru.dj.android.data.model.FlexibleIntAdapter
import com.google.gson.annotations.JsonAdapter

/** The answer of `POST app/radio/listener/{id}`: how many listen to the station now. */
data class ListenerResponse(
    @field:SerializedName("listener_count")
    @field:JsonAdapter(FlexibleIntAdapter::class)
    val listenerCount: Int = 0
)
