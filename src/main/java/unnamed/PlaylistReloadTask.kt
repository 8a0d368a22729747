/*
 * Implemented as a suspend function type so it can be launched directly as a coroutine block. It
 * keeps the view model and the playlist whose id is looked up again in the new list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.dj.android.data.model.Playlist

/**
 * Fetches the account's playlists again after a playlist could not be saved to the library (SuspendTask's case 27):
 * the list is stored and the playlist is selected again in its fresh copy with the same id; a failed fetch changes
 * nothing.
 */
internal class PlaylistReloadTask(private val viewModel: PlaylistsViewModel, private val playlist: Playlist) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both filter lists are passed empty. Only a successful result reaches this block, so
        // setPlaylists and selectPlaylist never run after a failure.
        viewModel.refreshPlaylists(emptyList(), emptyList()).onSuccess { playlists ->
            viewModel.setPlaylists(playlists)
            // If the new list no longer holds that id, selectPlaylist is not called at all.
            playlists.firstOrNull { it.id == playlist.id }?.let { viewModel.selectPlaylist(it.id) }
        }
    }
}
