/*
 * Turns a track list into the manager's media queue and starts it. Pending retries stop first, and
 * each playable track gets a media item. The queue, the id-to-track map, the index, the current
 * track and the URL are all set from the same built list before the player is told to play.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.data.model.Track

/**
 * ExoPlayerManager.startPlayback: makes [items] (or [track] alone when the list is empty) the
 * queue, with one media item per playable track under a "dj:auto:v1/track/..." id, and plays
 * from [track] at [fromMs].
 */
class PlaybackStarter(
    private val track: Track,
    private val manager: ExoPlayerManager,
    private val items: List<Track>,
    private val fromMs: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.cancelRetries()
        val tracks = items.ifEmpty { listOf(track) }
        // Uri.encode escapes the slashes, so the parent id stays one segment of each track id.
        val parentId = Uri.encode("dj:auto:v1/section/new")
        // Tracks with nothing to stream get no item and drop out of the queue.
        val built = tracks.mapNotNull { t ->
            manager.mediaItemFactory.create(t, "dj:auto:v1/track/$parentId/" + Uri.encode(t.id))?.let { t to it }
        }
        if (built.isEmpty()) {
            return
        }
        // Example: A, B, C with B unplayable and track B builds A, C; the index -1 becomes 0, so A
        // plays.
        val index = built.indexOfFirst { it.first.id == track.id }.coerceAtLeast(0)
        manager.queue = built.map { it.first }
        manager.trackMap = built.associate { it.second.mediaId to it.first }
        manager.currentIndex = index
        manager.currentTrack = built[index].first
        manager.currentUrl = built[index].second.localConfiguration?.uri?.toString()
        val state = manager.playerStateFlow.value as PlayerState
        manager.playerStateFlow.value = state.copy(currentTrack = built[index].first, isLoading = true, error = null)
        manager.setMediaItemsAndPlay(ArrayList(built.map { it.second }), index, fromMs)
    }
}
