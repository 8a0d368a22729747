/*
 * Gson-mapped reply that carries music styles and types next to a result status; either list may
 * be absent.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class ListsResponse(
    @SerializedName("result") val result: String,
    @SerializedName("styles") val styles: List<MusicStyle>? = null,
    @SerializedName("types") val types: List<MusicType>? = null
)
