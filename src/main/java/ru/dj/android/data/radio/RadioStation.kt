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
    val trackRadio: RadioCurrent? = null,

    /** The station's About text. */
    @field:SerializedName("description")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val description: String = "",

    /** A line of it for the station's header; the screens fall back to `description` when blank. */
    @field:SerializedName("short_description")
    @field:JsonAdapter(value = EmptyStringAdapter::class, nullSafe = false)
    val shortDescription: String = ""
) {
    /** The style a station card names: the first of its styles. */
    val mainTag: RadioStyle?
        get() = tags.firstOrNull()

    /** What a station card shows under the name: the title of what plays now. */
    val subtitle: String
        get() = trackRadio?.displayTitle.orEmpty()

    /** The picture when the station has no cover of its own: the cover of what plays now. */
    val fallbackImageUrl: String
        get() = trackRadio?.coverUrl.orEmpty()
}
