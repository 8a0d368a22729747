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
