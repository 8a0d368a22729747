package ru.dj.android.data.model

import unnamed.lj4

/**
 * Both lists hold ids as strings and stay null when the reply omits them.
 */
data class DeletedItems(
    @lj4("tracks") val tracks: List<String>? = null,
    @lj4("playlists") val playlists: List<String>? = null,
)
