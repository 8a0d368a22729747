package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа API поиска (внутренний объект data)
 */
data class SearchMusicResponse(
    @SerializedName("tracks")
    val tracks: List<Track>,
    
    @SerializedName("total")
    val total: Int,
    
    @SerializedName("types")
    val types: List<String>?,
    
    @SerializedName("styles")
    val styles: List<String>?
)
