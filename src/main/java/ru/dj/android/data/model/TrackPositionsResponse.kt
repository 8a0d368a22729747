package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа на получение позиций треков
 */
data class TrackPositionsResponse(
    @SerializedName("positions")
    val positions: Map<String, Float>,
    
    @SerializedName("total")
    val total: Int
)
