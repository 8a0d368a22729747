package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа на получение позиции трека
 */
data class TrackPositionResponse(
    @SerializedName("position")
    val position: Float,
    
    @SerializedName("track_id")
    val trackId: String
)
