package ru.dj.android.data.model

import unnamed.lj4

/**
 * Playlist stays null unless the reply includes one, even when result is present.
 */
data class CreatePlaylistResponse(
    @lj4("result") val result: String,
    @lj4("playlist") val playlist: Playlist? = null,
    @lj4("reason") val reason: String? = null
)
