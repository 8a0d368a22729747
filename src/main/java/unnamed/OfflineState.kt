package unnamed

import ru.dj.android.data.model.Track

/**
 * What OfflineRepository publishes: the saved lists (covers pointed at local files where there are
 * some), the ids with a finished file and their size, the tracks queued, the progress and the last
 * error of each running download, and the charts and playlists whose download is switched on.
 */
data class OfflineState(
    val manualTracks: List<Track> = emptyList(),
    val savedCharts: List<TrackGroup> = emptyList(),
    val savedPlaylists: List<TrackSection> = emptyList(),
    val savedTrackIds: Set<String> = emptySet(),
    val totalBytes: Long = 0L,
    val downloading: Set<String> = emptySet(),
    val activeChartKeys: Set<String> = emptySet(),
    val activePlaylistIds: Set<String> = emptySet(),
    val progress: Map<String, Float> = emptyMap(),
    val errors: Map<String, String> = emptyMap()
) {
    /** The tracks saved one by one, by id. */
    val manualIndex: TrackIndex
        get() = TrackIndex(manualTracks.associateBy { it.id })

    data class TrackIndex(val tracksById: Map<String, Track>)
}
