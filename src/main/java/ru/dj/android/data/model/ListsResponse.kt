package ru.dj.android.data.model

import unnamed.lj4

/**
 * Styles and types stay null when omitted; MusicListsResult holds the non-null pair.
 */
data class ListsResponse(
    @lj4("result") val result: String,
    @lj4("styles") val styles: List<MusicStyle>? = null,
    @lj4("types") val types: List<MusicType>? = null
)
