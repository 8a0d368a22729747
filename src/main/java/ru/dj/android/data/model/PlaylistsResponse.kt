package ru.dj.android.data.model

import unnamed.lj4

/**
 * All fields are nullable with null defaults, so absent keys never fail parsing.
 */
data class PlaylistsResponse(
    @lj4("result") val result: String? = null,
    @lj4("reason") val reason: String? = null,
    @lj4("playlists") val playlists: List<Playlist>? = null
)
