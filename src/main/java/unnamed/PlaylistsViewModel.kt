package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track

internal class PlaylistsViewModel(
    private val repository: DjRepository,
    private val playerManager: PlayerManager,
    private val positionStore: PositionStore,
    private val playlistsPublisher: PlaylistsPublisher,
    private val featureFlags: FeatureFlags,
    private val context: Context,
) : ViewModel() {

    /**
     * Positional fields; the fourth true marks the list as loading until the first refresh in init
     * finishes.
     */
    private val state = MutableStateFlow(
        PlaylistsState(emptyList(), null, null, true, false, false, false, "", null, null)
    )
    val uiState: StateFlow<PlaylistsState> = state.asStateFlow()

    val isLoading: StateFlow<Boolean> = playerManager.observeHighQualityState()
    val currentTrack: StateFlow<PlayerUiState> = playerManager.observePlayerState()
    val playerState: StateFlow<PlayerUiState> = playerManager.observePlayerState()
    val savedPlaylists: Flow<List<TrackSection>> = playlistsPublisher.stateFlow.map { it.savedPlaylists }
    val isPremium: StateFlow<Boolean> = repository.premiumFlow

    init {
        // Initial load
        viewModelScope.launch {
            // The state list is still empty here, so this always goes to the repository fetch.
            refreshPlaylists(state.value.playlists, emptyList()).onSuccess { setPlaylists(it) }
            // Loading ends even when the fetch fails, leaving the list empty.
            state.update { it.copy(isLoading = false) }
        }
        viewModelScope.launch {
            // Each emission of saved playlists refetches only when some saved id is missing from
            // the list shown.
            savedPlaylists.collect { saved ->
                refreshPlaylists(state.value.playlists, saved).onSuccess { setPlaylists(it) }
            }
        }
        viewModelScope.launch {
            // The cache's list after each change it publishes (an edit, a load, the sync's answer with the
            // server's ids), unless a search or a new playlist's name is being typed.
            repository.userSession.playlists.drop(1).collect { if (state.value.query.isEmpty()) setPlaylists(it) }
        }
        viewModelScope.launch {
            isPremium.collect {
                // Both inputs are empty, so every premium change forces a fresh fetch from the
                // repository.
                refreshPlaylists(emptyList(), emptyList()).onSuccess { setPlaylists(it) }
            }
        }
    }

    // Playlist selection
    fun selectPlaylist(id: String) {
        val playlist = state.value.playlists.find { it.id == id } ?: return
        // A playlist with no resolved tracks cannot become selected.
        if (playlist.resolvedTracks.isEmpty()) return
        state.update { it.copy(selectedPlaylistId = id, isMenuVisible = false, error = null) }
    }

    fun clearError() {
        state.update { it.copy(error = null) }
    }

    // Playlist playback
    fun playPlaylist(playlist: Playlist, shuffle: Boolean) {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        val tracks = playlist.resolvedTracks
        if (tracks.isEmpty()) return
        // A single track is never shuffled; shuffling copies the list so the playlist's own list
        // is untouched.
        val source = if (shuffle && tracks.size > 1) tracks.toMutableList().also { it.shuffle() } else tracks
        // Set before playTrack so the player reads the shuffle choice with the request.
        playerManager.setShuffle(shuffle)
        // Playback starts at the first track of the possibly shuffled order.
        playerManager.handleSourceRequest(PlayTrackCommand(source.first(), source, PlaylistType.USER))
    }

    fun saveToLibrary(playlist: Playlist): Boolean {
        val tracks = playlist.resolvedTracks
        // Nothing is published for a blank id or an empty track list; false tells the caller so.
        if (playlist.id.isBlank() || tracks.isEmpty()) return false
        playlistsPublisher.savePlaylistTracks(
            playlistId = playlist.id,
            name = playlist.name,
            cover = playlist.displayCover,
            tracks = tracks,
        )
        return true
    }

    fun addTrackToPlaylist(playlistId: String) {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        val currentState = state.value
        val track = currentState.pendingTrack ?: return
        // Only one add runs at a time; a second call while busy is dropped.
        if (currentState.isBusy) return

        viewModelScope.launch {
            state.update { it.copy(isBusy = true) }
            // The pending track is cleared by reset only after a successful add, and the list follows it;
            // a failure keeps the track and sets the error.
            repository.addTrackToPlaylist(playlistId, track).onSuccess {
                setPlaylists(it)
                reset()
            }.onFailure {
                state.update { it.copy(error = "Не удалось изменить плейлист") }
            }
            state.update { it.copy(isBusy = false) }
        }
    }

    fun setQuery(value: String) {
        state.update { it.copy(query = value, error = null) }
    }

    fun clearSearchQuery() {
        state.update { it.copy(isInputVisible = false, query = "", error = null) }
    }

    fun reset() {
        state.update {
            it.copy(
                pendingTrack = null,
                isInputVisible = false,
                query = "",
                error = null
            )
        }
    }

    fun setLoading() {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        state.update {
            it.copy(
                isInputVisible = true,
                query = "",
                error = null
            )
        }
    }

    fun search() {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        val currentState = state.value
        // Whitespace-only queries become empty and are ignored.
        val query = currentState.query.trim().toString()
        if (query.isEmpty() || currentState.isBusy) return

        viewModelScope.launch {
            state.update { it.copy(isBusy = true) }
            repository.searchPlaylists(query).onSuccess { setPlaylists(it) }
            state.update { it.copy(isBusy = false) }
        }
    }

    fun setPlaylists(playlists: List<Playlist>) {
        // Playlists whose numeric id is 0 are not shown
        val clubPlaylists = playlists.filter { it.id.toLongOrNull() != 0L }
        state.update {
            // The selection survives only if the same id still exists with tracks, otherwise it
            // becomes null.
            val selectedPlaylistId = it.selectedPlaylistId
                ?.takeIf { id ->
                    clubPlaylists.any { playlist -> playlist.id == id && playlist.resolvedTracks.isNotEmpty() }
                }
            it.copy(playlists = clubPlaylists, selectedPlaylistId = selectedPlaylistId)
        }
    }

    suspend fun refreshPlaylists(
        savedTracks: List<Playlist>,
        downloadedTracks: List<TrackSection>,
    ): Result<List<Playlist>> {
        // Reuse the current list when it already contains every known playlist
        if (savedTracks.isNotEmpty()) {
            // Example: current ids {a,b} with saved [a] reuse the current list; saved [c] forces a
            // fetch.
            val savedTrackIds = savedTracks.mapTo(linkedSetOf()) { it.id }
            // An empty saved list passes all(), so the current list is returned without fetching.
            if (downloadedTracks.all { it.id in savedTrackIds }) return Result.success(savedTracks)
        }
        return repository.fetchPlaylists()
    }

    /** The offline library the playlists are saved to (DispatchingFunction22 removes a playlist from it). */
    val library: OfflineRepository get() = playlistsPublisher

    /** The player bar's quality switch (ReceiverActionLambda kinds 23 and 25). */
    fun toggleAudioQuality() = playerManager.toggleHighQuality()

    /** Leaves the open playlist: no selection, no editing, no error (kind 24). */
    fun closePlaylist() {
        state.update { it.copy(selectedPlaylistId = null, isMenuVisible = false, error = null) }
    }

    /** Switches the open playlist's editing on or off (kind 27). */
    fun toggleEditing() {
        state.update { it.copy(isMenuVisible = !it.isEditing) }
    }

    // The playlists screen's side (PlaylistComposables.PlaylistsScreen, AddToPlaylistSheet; PlaylistScreen names
    // the same members): the open playlist, the add-track sheet, the create dialog and the edits of the user's
    // playlists on the server, the track selection, repeat and shuffle, and the offline switch.
    val isHighQualityAudio: StateFlow<Boolean> get() = isLoading
    val downloadStates: StateFlow<OfflineState> = playlistsPublisher.stateFlow
    private val selection = MutableStateFlow<Set<String>>(emptySet())
    val selectedTrackIds: StateFlow<Set<String>> = selection.asStateFlow()
    val playbackProgress: Flow<PlaybackProgress> = playerManager.getDataSourceB()

    /** The play button of a playlist in order. */
    fun playPlaylist(playlist: Playlist) = playPlaylist(playlist, false)

    fun openPlaylist(playlistId: String) = selectPlaylist(playlistId)

    fun openPlaylist(playlist: Playlist) = selectPlaylist(playlist.id)

    fun startAddingTrack(track: Track) {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        state.update { it.copy(pendingTrack = track, error = null) }
    }

    fun cancelAddingTrack() = reset()

    fun showCreateDialog() = setLoading()

    fun hideCreateDialog() = clearSearchQuery()

    fun updateNewPlaylistName(name: String) = setQuery(name)

    /** Creates a playlist under the name typed (with the track being added, if any); the list is the server's answer. */
    fun createPlaylist() {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS)) return
        val currentState = state.value
        val name = currentState.query.trim()
        if (name.isEmpty() || currentState.isBusy) return
        mutate(hideDialog = true) { repository.createPlaylist(name, currentState.pendingTrack) }
    }

    fun deletePlaylist(playlist: Playlist) {
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS) || state.value.isBusy) return
        mutate(hideDialog = false) { repository.deletePlaylist(playlist.id) }
    }

    /** Removes a track from the open playlist. */
    fun removeTrack(track: Track) {
        val playlistId = state.value.selectedPlaylistId ?: return
        if (!featureFlags.isEnabled(FeatureFlag.PLAYLISTS) || state.value.isBusy) return
        mutate(hideDialog = false) { repository.removeTrackFromPlaylist(playlistId, track.id) }
        playlistsPublisher.removeTrackFromPlaylist(playlistId, track.id)
    }

    fun removeTrackFromPlaylist(track: Track) = removeTrack(track)

    private fun mutate(hideDialog: Boolean, call: suspend () -> Result<List<Playlist>>) {
        viewModelScope.launch {
            state.update { it.copy(isBusy = true, error = null) }
            call().onSuccess { playlists ->
                setPlaylists(playlists)
                if (hideDialog) reset()
            }.onFailure {
                state.update { it.copy(error = "Не удалось изменить плейлист") }
            }
            state.update { it.copy(isBusy = false) }
        }
    }

    fun toggleTrackSelection(track: Track) {
        selection.update { if (track.id in it) it - track.id else it + track.id }
    }

    /** The new order stays on this screen: the API has no call that reorders a playlist. */
    fun reorderTracks(tracks: List<Track>) {
        val playlistId = state.value.selectedPlaylistId ?: return
        state.update { current ->
            current.copy(playlists = current.playlists.map { if (it.id == playlistId) it.copy(tracks = tracks, trackCount = tracks.size) else it })
        }
    }

    fun reorderPlaylistTracks(tracks: List<Track>) = reorderTracks(tracks)

    fun toggleRepeat(playlist: Playlist) {
        val current = playerState.value.repeatMode
        playerManager.setRepeatMode(if (current == RepeatMode.ALL) RepeatMode.OFF else RepeatMode.ALL)
    }

    fun toggleShuffle(playlist: Playlist) = playerManager.setShuffle(!playerState.value.shuffleEnabled)

    /** The download dialog's choice: DELETE_ALL switches the playlist's offline copy off, the others on. */
    fun removeTracks(playlist: Playlist, action: RemoveAction) = togglePlaylistOffline(playlist, action != RemoveAction.DELETE_ALL)

    /**
     * On: the playlist's tracks are saved and downloaded (the repository lets this through only with offline
     * downloads, that is Premium). Off: the playlist stops counting, and the files no other saved entry needs go.
     */
    fun togglePlaylistOffline(playlist: Playlist, offline: Boolean) {
        if (offline) {
            saveToLibrary(playlist)
            return
        }
        val storage = playlistsPublisher
        synchronized(storage) {
            val saved = storage.savedPlaylists.firstOrNull { it.id == playlist.id } ?: return
            storage.setPlaylistDisabled(playlist.id, true)
            for (track in saved.tracks) {
                if (!storage.isTrackNeeded(track.id, playlist.id)) {
                    storage.clearDownloading(track.id)
                    storage.deleteTrackFiles(track.id)
                }
            }
            storage.refreshState()
        }
    }
}
