/*
 * Fetches fresh data for the given tracks, keeping only tracks that have a usable cover, and fills
 * their missing covers into the repository's manual tracks, saved charts and saved playlists. Each
 * list is persisted only if it changed. If any list changed, missing covers are downloaded and
 * state is refreshed.
 */
package unnamed

import android.util.Log
import ru.dj.android.data.model.Track

class OfflineCoverRestorer(
    private val tracks: List<Track>,
    private val repository: OfflineRepository,
    private val key: String,
) {
    suspend fun restore() {
        // Ids are requested in batches of 50, so 120 tracks make three requests of 50, 50 and 20.
        // A batch that throws is logged and counts as empty, and the other batches still run.
        val restored = tracks.chunked(50).flatMap { chunk ->
            runCatching {
                repository.apiClient.fetchTracks(key, chunk.joinToString(",") { it.id })
                    .takeIf { it.isSuccessful }?.body()?.tracks.orEmpty()
            }.onFailure { Log.w("OfflineRepository", "Не удалось восстановить обложки оффлайн-треков", it) }
                .getOrDefault(emptyList())
        }.filter {
            // A fetched track is kept if any one of its three cover fields passes sanitizing.
            OfflineRepository.sanitizeCoverUrl(it.cover) != null ||
                OfflineRepository.sanitizeCoverUrl(it.coverBig) != null ||
                OfflineRepository.sanitizeCoverUrl(it.artworkUrl) != null
        }.associateBy { it.id }
        // Returning here leaves the repository untouched.
        if (restored.isEmpty()) return
        // Snapshots are taken before any write, so the comparisons below can tell which lists
        // gained covers.
        val manualTracksSnapshot = repository.manualTracks
        val savedChartsSnapshot = repository.savedCharts
        val savedPlaylistsSnapshot = repository.savedPlaylists
        val restoredManualTracks = manualTracksSnapshot.map { it.fillMissingCovers(restored[it.id]) }
        val restoredSavedCharts = savedChartsSnapshot.map { saved ->
            saved.copy(tracks = saved.tracks.map { it.fillMissingCovers(restored[it.id]) })
        }
        val restoredSavedPlaylists = savedPlaylistsSnapshot.map { saved ->
            saved.copy(tracks = saved.tracks.map { it.fillMissingCovers(restored[it.id]) })
        }
        repository.manualTracks = restoredManualTracks
        repository.savedCharts = restoredSavedCharts
        repository.savedPlaylists = restoredSavedPlaylists
        // Each list is saved only when its filled copy differs from its snapshot.
        if (repository.manualTracks != manualTracksSnapshot) repository.persistManualTracks()
        if (repository.savedCharts != savedChartsSnapshot) repository.persistSavedCharts()
        if (repository.savedPlaylists != savedPlaylistsSnapshot) repository.persistSavedPlaylists()
        if (
            repository.manualTracks != manualTracksSnapshot ||
            repository.savedCharts != savedChartsSnapshot ||
            repository.savedPlaylists != savedPlaylistsSnapshot
        ) {
            // Runs only when at least one list changed.
            repository.downloadMissingCovers()
            repository.refreshState()
        }
    }

    private fun Track.fillMissingCovers(other: Track?): Track {
        return OfflineRepository.fillMissingCovers(this, other)
    }
}
