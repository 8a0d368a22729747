package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа API поиска
 */
data class SearchResponse(
    @SerializedName("result")
    val result: String,
    
    @SerializedName("tracks")
    val tracks: List<Track>? = null,
    
    @SerializedName("total")
    val total: Int = 0,
    
    @SerializedName("page")
    val page: Int = 1,
    
    @SerializedName("per_page")
    val perPage: Int = 20
)
