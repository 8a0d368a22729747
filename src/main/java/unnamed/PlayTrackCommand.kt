/*
 * Picks the list to play, tells the manager the new track and records the switch. It then loads
 * the list into the library source on the given dispatcher, starting at the stored position
 * converted by secondsToMs.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.dj.android.data.model.Track

/**
 * Plays [track] within [queue] (alone when the queue lacks it), from its stored position, the list marked as [playlistType];
 * PlayerManager.handleSourceRequest runs it behind the list type's feature gate.
 */
class PlayTrackCommand(val track: Track, val queue: List<Track>, val playlistType: PlaylistType?) {
    internal suspend fun execute(source: LibraryRepository, dispatcher: CoroutineDispatcher, manager: PlayerManager) {
        // Example: with queue A, B, C and track B, the queue is kept at index 1; with track D, D
        // plays alone at index 0.
        val tracks = if (queue.any { it.id == track.id }) queue else listOf(track)
        val index = tracks.indexOfFirst { it.id == track.id }
        manager.playTrack(track, tracks, index, playlistType, true)
        // The track left saves its position, as next and previous do.
        manager.handleTrackSwitch(track)
        val startMs = manager.secondsToMs(manager.positionStore.getStartPosition(track))
        withContext(dispatcher) {
            source.setQueue(tracks, index, startMs)
        }
        // The request is answered: from here the player's reports decide whether the track plays.
        manager.refreshTrackState(track.id, true)
    }
}
