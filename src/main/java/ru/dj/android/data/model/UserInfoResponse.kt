package ru.dj.android.data.model

import unnamed.JsonKey

/**
 * Only result is required; every other field defaults to null, so a failed response with just a
 * reason still parses.
 */
data class UserInfoResponse(
    @JsonKey("result") val result: String,
    @JsonKey("user") val user: User? = null,
    @JsonKey("tracks") val tracks: List<Track>? = null,
    @JsonKey("playlists") val playlists: List<Playlist>? = null,
    @JsonKey("deleted") val deleted: List<String>? = null,
    @JsonKey("reason") val reason: String? = null
)
