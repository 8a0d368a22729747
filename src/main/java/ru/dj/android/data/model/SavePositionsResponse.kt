package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа на сохранение позиций треков
 */
data class SavePositionsResponse(
    @SerializedName("saved_count")
    val savedCount: Int
)
