/*
 * Holds a chart saved for offline use (its key, title and tracks); Gson reads each field under
 * either listed name.
 */
package ru.dj.android.data.offline

import ru.dj.android.data.model.Track
import com.google.gson.annotations.SerializedName

data class OfflineChart(
    @SerializedName(value = "key", alternate = ["a"])
    val key: OfflineChartKey,
    @SerializedName(value = "title", alternate = ["b"])
    val title: String,
    @SerializedName(value = "tracks", alternate = ["c"])
    val tracks: List<Track>,
)
