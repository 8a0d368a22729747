/*
 * Warms the artwork cache around the current track. Once the guards pass, it waits 350 ms and
 * picks at most 31 indices within fifteen of the centre. For each track it requests a mini and a
 * big cover, keyed by kind, id and cover, and loads on the IO dispatcher only when neither cache
 * level holds the key.
 */
package unnamed

import android.content.Context
import ru.dj.android.data.model.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TrackArtworkPrefetcher(
    val enabled: Boolean,
    val tracks: List<Track>,
    val isOffline: Boolean,
    val playbackState: PlayerUiState,
    val isPlayingFlow: BooleanState,
    val positionFlow: BooleanState,
    val context: Context,
    val scope: RequestHost,
) {
    suspend fun prefetch() {
        // Nothing runs when enabled is true or there are no tracks.
        if (enabled || tracks.isEmpty()) return
        // Also skipped while playing, when offline, or when positionFlow's index differs from
        // playbackState.currentIndex.
        if ((isPlayingFlow.value as Boolean) || isOffline || (positionFlow.value as Number).toInt() != playbackState.currentIndex) return
        delay(350)
        val size = tracks.size
        // Индексы в пределах ±15 от текущего трека, упорядоченные компаратором относительно центра.
        val indices = if (size > 0) {
            // With 50 tracks and currentIndex 3, the window is 0..18; near either end it is
            // clipped, not shifted.
            val center =
                playbackState.currentIndex.coerceIn(0, size - 1)
            val start = (center - 15).coerceAtLeast(0)
            val end = (center + 15).coerceAtMost(size - 1)
            (start..end).sortedWith(CenterComparator(center))
        } else {
            emptyList()
        }
        indices.map { tracks[it] }.forEach { track ->
            prefetchArtwork(
                scope,
                artworkKey("mini", track, track.displayCover),
                ArtworkRequestBuilder(context, track, 1),
            )
            prefetchArtwork(
                scope,
                artworkKey("big", track, track.displayCoverBig),
                ArtworkRequestBuilder(context, track, 2)
            )
        }
    }

    private fun artworkKey(kind: String, track: Track, cover: String?): String? {
        // A null or blank cover gives a null key, and prefetchArtwork then does nothing.
        if (cover.isNullOrBlank()) return null
        return "track-artwork:$kind:${track.id}:$cover"
    }

    // Загружает обложку, только если ключа нет ни в одном из уровней кэша.
    private suspend fun prefetchArtwork(
        requestHost: RequestHost,
        key: String?,
        build: () -> Any?,
    ) {
        if (key != null) {
            val host = requestHost as DefaultRequestHost
            val cache = host.cache.value
            val cached = if (cache != null) {
                val cacheKey = CacheKey(key)
                val levels = cache as TwoLevelCache
                levels.primary.get(cacheKey) ?: levels.secondary.get(cacheKey)
            } else {
                null
            }
            // A missing cache also counts as a miss, so the load still runs.
            if (cached == null) {
                withContext(Dispatchers.IO, LoadIntoCacheTask(host, build, null, 18))
            }
        }
    }
}
