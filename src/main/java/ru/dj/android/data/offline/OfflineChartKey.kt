/*
 * Identifies an offline chart by year, month, type and optional style, and derives a single string
 * id from them.
 */
package ru.dj.android.data.offline

import com.google.gson.annotations.SerializedName

/**
 * Key to identify an offline chart.
 */
data class OfflineChartKey(
    @SerializedName(value = "year", alternate = ["a"])
    val year: Int,
    @SerializedName(value = "month", alternate = ["b"])
    val month: Int,
    @SerializedName(value = "type", alternate = ["c"])
    val type: Int,
    @SerializedName(value = "styleId", alternate = ["d"])
    val styleId: Long? = null,
) {
    /**
     * A null styleId is written as 0, so year 1, month 2, type 3 gives "1:2:3:0" whether styleId
     * is null or 0.
     */
    val stableId: String
        get() = "$year:$month:$type:${styleId ?: 0L}"
}
