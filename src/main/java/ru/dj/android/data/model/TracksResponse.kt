package ru.dj.android.data.model

import unnamed.JsonKey

/**
 * The tracks key is required and non-null; a response without it cannot be mapped to this class.
 */
data class TracksResponse(
    @JsonKey("tracks")
    val tracks: List<Track>
)
