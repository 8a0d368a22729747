// Join: PlaylistsViewModel reads and copies the Java PlaylistsState (a decompiled data class) under its Kotlin
// names; the fields are the same by position (3rd pendingTrack = addingTrack, 5th isBusy = isMutating,
// 6th isMenuVisible = isEditing, 7th isInputVisible = showCreateDialog, 8th query = newPlaylistName).
package unnamed

import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track

val PlaylistsState.pendingTrack: Track? get() = addingTrack
val PlaylistsState.isBusy: Boolean get() = isMutating
val PlaylistsState.query: String get() = newPlaylistName

fun PlaylistsState.copy(
    playlists: List<Playlist> = this.playlists,
    selectedPlaylistId: String? = this.selectedPlaylistId,
    pendingTrack: Track? = this.addingTrack,
    isLoading: Boolean = this.isLoading,
    isBusy: Boolean = this.isMutating,
    isMenuVisible: Boolean = this.isEditing,
    isInputVisible: Boolean = this.showCreateDialog,
    query: String = this.newPlaylistName,
    profileName: String? = this.profileName,
    error: String? = this.error,
): PlaylistsState = PlaylistsState(
    playlists, selectedPlaylistId, pendingTrack, isLoading, isBusy, isMenuVisible, isInputVisible, query, profileName, error
)
