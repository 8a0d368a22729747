package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель стандартного ответа API
 */
data class StandardResponse(
    @SerializedName("result")
    val result: String,
    
    @SerializedName("reason")
    val reason: String? = null,       // причина ошибки
    
    @SerializedName("reason_code")
    val reasonCode: String? = null    // код причины ошибки
)
