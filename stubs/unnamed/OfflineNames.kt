// Join: the names under which OfflineRepository (and its Java callers' decompiled twins) use the saved offline
// chart, its key and the saved offline playlist of ru.dj.android.data.offline; one alias each, and the two
// members read under another name.
package unnamed

typealias TrackGroup = ru.dj.android.data.offline.OfflineChart
typealias ChartKey = ru.dj.android.data.offline.OfflineChartKey
typealias TrackSection = ru.dj.android.data.offline.OfflinePlaylist

val ru.dj.android.data.offline.OfflinePlaylist.id: String get() = playlistId

val ru.dj.android.data.offline.OfflineChartKey.key: String get() = stableId
typealias PlaylistsPublisher = OfflineRepository

// OfflineState (OfflineState.java, the first commit's class) under the names OfflineRepository and the view models
// read: its finished ids, the queued ids, the progress and errors by track id, the saved-alone tracks by id, and
// copy with those names.
val OfflineState.savedTrackIds: Set<String> get() = downloadedTrackIds
val OfflineState.downloading: Set<String> get() = queuedTrackIds
val OfflineState.progress: Map<String, Float> get() = progressByTrackId
val OfflineState.errors: Map<String, String> get() = errorsByTrackId
val OfflineState.manualIndex: TrackIndex get() = TrackIndex(manualTracks.associateBy { it.id })
data class TrackIndex(val tracksById: Map<String, ru.dj.android.data.model.Track>)

fun OfflineState.copy(
    manualTracks: List<ru.dj.android.data.model.Track> = this.manualTracks,
    savedCharts: List<TrackGroup> = this.savedCharts,
    savedPlaylists: List<TrackSection> = this.savedPlaylists,
    savedTrackIds: Set<String> = downloadedTrackIds,
    totalBytes: Long = downloadedBytes,
    downloading: Set<String> = queuedTrackIds,
    activeChartKeys: Set<String> = activeChartDownloadKeys,
    activePlaylistIds: Set<String> = activePlaylistDownloadIds,
    progress: Map<String, Float> = progressByTrackId,
    errors: Map<String, String> = errorsByTrackId,
) = OfflineState(manualTracks, savedCharts, savedPlaylists, savedTrackIds, totalBytes, downloading, activeChartKeys, activePlaylistIds, progress, errors)
