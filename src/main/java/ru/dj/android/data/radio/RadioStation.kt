package ru.dj.android.data.radio

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.dj.android.data.model.EmptyStringAdapter
import ru.dj.android.data.model.FlexibleBooleanAdapter
import ru.dj.android.data.model.FlexibleIntAdapter
import unnamed.RadioCurrent
import unnamed.RadioScheduleItem
import unnamed.RadioStyle

/**
 * A radio station, as the API lists it under `stations` and answers it under `item`. Like
 * RadioCurrent and RadioScheduleItem, every field has a default, so a missing key leaves "", 0,
 * false or an empty list. The styles and the schedule go through their own list adapters, which
 * drop entries they cannot read.
 */
data class RadioStation(
    @field:SerializedName("id")
    @field:JsonAdapter(FlexibleIntAdapter::class)
    val id: Int = 0,

    @field:SerializedName("name")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val name: String = "",

    @field:SerializedName("country")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val country: String = "",

    @field:SerializedName("styles")
    @field:JsonAdapter(value = RadioStyleListAdapter::class, nullSafe = false)
    val tags: List<RadioStyle> = emptyList(),

    @field:SerializedName("cover")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val imageUrl: String = "",

    @field:SerializedName("stream_url")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val streamUrl: String = "",

    @field:SerializedName("listeners")
    @field:JsonAdapter(FlexibleIntAdapter::class)
    val listenerCount: Int = 0,

    @field:SerializedName("is_pro")
    @field:JsonAdapter(FlexibleBooleanAdapter::class)
    val isPro: Boolean = false,

    @field:SerializedName("schedule")
    @field:JsonAdapter(value = RadioScheduleListAdapter::class, nullSafe = false)
    val schedule: List<RadioScheduleItem> = emptyList(),

    /** What the station plays now; a station answer replaces it with the answer's own `track_radio`. */
    @field:SerializedName("track_radio")
    val trackRadio: RadioCurrent? = null
)
