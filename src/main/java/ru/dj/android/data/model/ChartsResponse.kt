/*
 * Gson-mapped reply that carries chart lists grouped by charts, styles, genres and years, plus
 * tracks, a result status and a failure reason.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class ChartsResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("charts") val charts: List<Chart>? = null,
    @SerializedName("styles") val styles: List<Chart>? = null,
    @SerializedName("genres") val genres: List<Chart>? = null,
    @SerializedName("years") val years: List<Chart>? = null,
    @SerializedName("tracks") val tracks: List<Track>? = null,
    @SerializedName("reason") val reason: String? = null
) {
    /**
     * A missing result counts as success; otherwise only the exact string "success" passes, so
     * "failure" or any other value gives false.
     */
    inline val isSuccess: Boolean get() = result == null || result == "success"
}
