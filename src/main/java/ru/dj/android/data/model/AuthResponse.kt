package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Ответ сервера при авторизации.
 */
data class AuthResponse(
    @SerializedName("result")
    val result: String,

    @SerializedName("auth")
    val authToken: String? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("reason_code")
    val reasonCode: String? = null
)
