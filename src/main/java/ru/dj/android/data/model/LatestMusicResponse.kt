package ru.dj.android.data.model

import unnamed.lj4

/**
 * Unlike the other replies, tracks is non-null with no default and must be present.
 */
data class LatestMusicResponse(
    @lj4("tracks") val tracks: List<Track>,
    @lj4("now") val now: String
)
