package ru.dj.android.data.model

import unnamed.lj4

/**
 * Every field defaults to null, so a reply missing any key still parses; callers must check each
 * one.
 */
data class PlaylistMutationResponse(
    @lj4("result") val result: String? = null,
    @lj4("playlists") val playlists: List<Playlist>? = null,
    @lj4("playlist") val playlist: Playlist? = null,
    @lj4("reason") val reason: String? = null
)
