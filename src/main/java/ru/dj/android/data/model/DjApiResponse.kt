/*
 * Generic Gson-mapped envelope that wraps a typed data payload together with a result status and
 * an optional reason.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class DjApiResponse<T>(
    @SerializedName("result") val result: String,
    @SerializedName("reason") val reason: String?,
    @SerializedName("data") val data: T? = null
) {
    /**
     * Both flags use exact string matches, so a result other than "success" or "failure" makes
     * both false.
     */
    inline val isSuccess: Boolean get() = result == "success"
    inline val isFailure: Boolean get() = result == "failure"
}
