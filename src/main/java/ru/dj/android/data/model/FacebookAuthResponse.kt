/*
 * Gson-mapped reply that pairs an auth string with a User; neither field is nullable.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class FacebookAuthResponse(
    @SerializedName("auth") val auth: String,
    @SerializedName("user") val user: User
)
