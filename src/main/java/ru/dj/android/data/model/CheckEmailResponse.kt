/*
 * Gson-mapped reply saying whether an email exists; exists defaults to false when the field is
 * absent.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class CheckEmailResponse(
    @SerializedName("result") val result: String,
    @SerializedName("exists") val exists: Boolean = false,
    @SerializedName("reason") val reason: String? = null,
)
