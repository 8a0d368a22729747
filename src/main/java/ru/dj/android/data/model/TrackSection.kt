package ru.dj.android.data.model

/**
 * Секция треков с заголовком
 */
data class TrackSection(
    val header: String,
    val tracks: List<Track>
)
