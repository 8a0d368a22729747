/*
 * Normalizes a search reply whose payload may sit either in a nested data object or at the top
 * level; each resolved property prefers the nested value and falls back to the top-level one.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Обобщённый ответ API поиска музыки: данные могут прийти как во вложенном объекте data,
 * так и на верхнем уровне
 */
data class SearchMusicApiResponse(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("data")
    val data: SearchMusicResponse? = null,

    @SerializedName("tracks")
    val tracks: List<Track>? = null,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("styles")
    val styles: List<String>? = null,
    @SerializedName("types")
    val types: List<String>? = null
) {
    /**
     * Nested tracks win, and with neither list present the result is an empty list.
     */
    val resolvedTracks: List<Track>
        get() = data?.tracks ?: tracks ?: emptyList()

    val resolvedTotal: Int
        get() = data?.total ?: total

    /**
     * Non-numeric ids are dropped, so ["3","x"] gives [3].
     */
    val resolvedStyleIds: List<Long>
        get() = (data?.styles ?: styles).orEmpty().mapNotNull { it.toLongOrNull() }

    val resolvedTypeIds: List<Long>
        get() = (data?.types ?: types).orEmpty().mapNotNull { it.toLongOrNull() }

    /**
     * A missing result counts as success.
     */
    val isSuccess: Boolean
        get() = result == null || result == "success"
}
