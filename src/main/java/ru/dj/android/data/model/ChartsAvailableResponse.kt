/*
 * Gson model of the chart availability reply, with a status, nested chart maps and a failure
 * reason.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class ChartsAvailableResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("charts") val charts: Map<String, Map<String, Map<String, List<String>>>>? = null,
    @SerializedName("reason") val reason: String? = null,
) {
    /**
     * A missing result counts as success.
     */
    fun isSuccess(): Boolean = result == null || result == "success"
}
