/*
 * Builds the playlists screen for one composition pass. It reads the current values of the UI,
 * player, progress, download and track-id holders, makes one callback per view-model action, and
 * passes all of them with onBack to PlaylistComposables.PlaylistsContent. Each callback is taken
 * from composerImpl.O() and is recreated, then handed to l0, only when its key checks return true
 * or O() yields the ni0.a sentinel; these steps run in the same fixed order on every pass. The
 * holders themselves, not their values, go to a ScreenContentLambda that becomes the dialogs slot.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;

public final class PlaylistScreen implements dr1 {
    /**
     * When null, the opened playlist id is taken from the current UI state instead.
     */
    public final String playlistId;
    public final PlaylistsViewModel viewModel;
    /**
     * Passed through untouched as the onContentAction argument of PlaylistsContent.
     */
    public final Function1 onContentAction;
    /**
     * Read on each pass, and also a key for the toggle-playback callback, so a different holder
     * rebuilds that callback.
     */
    public final lt4 playerState;
    /**
     * Passed unchanged to PlaylistsContent, right after the opened playlist id.
     */
    public final boolean isEnabled;
    public final u03 uiState;
    /**
     * Its duration decides whether its own progress or the player state's stored progress is
     * displayed.
     */
    public final lt4 playbackProgress;
    /**
     * Its value goes to PlaylistsContent and the holder itself to the dialogs lambda.
     */
    public final u03 downloadManager;
    /**
     * Holds a Set of ids; its value goes to PlaylistsContent and the holder to the dialogs lambda.
     */
    public final lt4 trackIds;
    /**
     * Together with dialogState, used only inside the dialogs lambda.
     */
    public final Function1 onDialogAction;
    public final u03 dialogState;

    /**
     * Only stores references; every holder is read later in invoke, so each pass sees its current
     * value.
     */
    public PlaylistScreen(String playlistId, PlaylistsViewModel viewModel, Function1 onContentAction, u03 playerState, boolean isEnabled, u03 uiState, u03 playbackProgress, u03 downloadManager, u03 trackIds, Function1 onDialogAction, u03 dialogState) {
        this.playlistId = playlistId;
        this.viewModel = viewModel;
        this.onContentAction = onContentAction;
        this.playerState = playerState;
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.playbackProgress = playbackProgress;
        this.downloadManager = downloadManager;
        this.trackIds = trackIds;
        this.onDialogAction = onDialogAction;
        this.dialogState = dialogState;
    }

    /**
     * Arguments arrive untyped as onBack, the composer and the changed bit mask, and the result is
     * ge5.a on both paths. If the mask's 6 bits are clear the state of onBack is unknown, so
     * h(onBack) sets 4 when it returns true and 2 otherwise; for example changed 0 with h true
     * becomes 4.
     */
    @Override
    public final Object invoke(Object backArg, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) backArg;
        oi0 composer = (oi0) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException for a null onBack before any composer call is made.
        onBack.getClass();
        if ((changed & 6) == 0) {
            changed |= ((vi0) composer).h(onBack) ? 4 : 2;
        }
        // Masking with 0x13 keeps the 1, 2 and 16 bits; shouldCompose is false only when they read
        // 18, meaning onBack is marked 2 with 16 set and 1 clear. Example: 0x12 gives 18, so
        // false; 0x14 gives 16, so true.
        boolean shouldCompose = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        vi0 composerImpl = (vi0) composer;
        // When R returns false only U runs, so no state is read and no callback is built.
        if (composerImpl.R(skipBit, shouldCompose)) {
            lt4 uiState = this.uiState;
            PlaylistsState uiStateValue = (PlaylistsState) uiState.getValue();
            lt4 playerState = this.playerState;
            PlayerUiState playerStateValue = (PlayerUiState) playerState.getValue();
            // The progress holder is read twice when its duration is positive; for example a
            // duration of 180000 ms shows the live progress, while 0 falls back to a fresh read of
            // the player state's own progress.
            lt4 playbackProgress = this.playbackProgress;
            // Shows the live playback progress while a duration is known, else the stored one.
            PlayerUiState displayedPlayerState = PlayerUiState.copy(playerStateValue, false, false, null, null, null, null, null, 0, null, null, null, 0, null,
                    ((PlaybackProgress) playbackProgress.getValue()).getDurationMs() > 0L
                    ? ((PlaybackProgress) playbackProgress.getValue()).getProgress() : ((PlayerUiState) playerState.getValue()).progress, 0.0F, 0, 0, false, null,
                    null, false, false, 4186111);
            u03 downloadManager = this.downloadManager;
            DownloadManager downloadManagerValue = (DownloadManager) downloadManager.getValue();
            lt4 trackIds = this.trackIds;
            Set trackIdsValue = (Set) trackIds.getValue();
            String playlistId = this.playlistId;
            // A non-null playlistId always wins; for null, the id comes from a fresh read of the
            // UI state's openPlaylistId.
            String openedPlaylistId = playlistId == null ? ((PlaylistsState) uiState.getValue()).openPlaylistId : playlistId;
            PlaylistsViewModel viewModel = this.viewModel;
            // Each callback is remembered and only rebuilt when the view model changes.
            boolean openPlaylistChanged = composerImpl.h(viewModel);
            Object openPlaylistRemembered = composerImpl.O();
            // A fresh reference is made and passed to l0 whenever h(viewModel) is true or O()
            // returns this ni0.a sentinel; otherwise the object O() returned is reused as is.
            da1 empty = ni0.a;
            if (openPlaylistChanged || openPlaylistRemembered == empty) {
                // Arity 1 matches the single String parameter, and the later Function1 cast
                // depends on it.
                openPlaylistRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "openPlaylist", "openPlaylist(Ljava/lang/String;)V", 0, 19);
                composerImpl.l0(openPlaylistRemembered);
            }
            ea2 openPlaylistRef = (ea2) openPlaylistRemembered;
            boolean closePlaylistChanged = composerImpl.h(viewModel);
            Object closePlaylistRemembered = composerImpl.O();
            if (closePlaylistChanged || closePlaylistRemembered == empty) {
                // Arity 0 references wrap the view model's parameterless methods and are later
                // cast to Function0.
                closePlaylistRemembered = new NullaryFunctionRef(0, viewModel, PlaylistsViewModel.class, "closePlaylist", "closePlaylist()V", 0, 24);
                composerImpl.l0(closePlaylistRemembered);
            }
            ea2 closePlaylistRef = (ea2) closePlaylistRemembered;
            boolean cancelAddingTrackChanged = composerImpl.h(viewModel);
            Object cancelAddingTrackRemembered = composerImpl.O();
            if (cancelAddingTrackChanged || cancelAddingTrackRemembered == empty) {
                cancelAddingTrackRemembered = new NullaryFunctionRef(0, viewModel, PlaylistsViewModel.class, "cancelAddingTrack", "cancelAddingTrack()V", 0, 26);
                composerImpl.l0(cancelAddingTrackRemembered);
            }
            ea2 cancelAddingTrackRef = (ea2) cancelAddingTrackRemembered;
            boolean toggleEditingChanged = composerImpl.h(viewModel);
            Object toggleEditingRemembered = composerImpl.O();
            if (toggleEditingChanged || toggleEditingRemembered == empty) {
                toggleEditingRemembered = new NullaryFunctionRef(0, viewModel, PlaylistsViewModel.class, "toggleEditing", "toggleEditing()V", 0, 27);
                composerImpl.l0(toggleEditingRemembered);
            }
            ea2 toggleEditingRef = (ea2) toggleEditingRemembered;
            boolean showCreateDialogChanged = composerImpl.h(viewModel);
            Object showCreateDialogRemembered = composerImpl.O();
            if (showCreateDialogChanged || showCreateDialogRemembered == empty) {
                showCreateDialogRemembered = new NullaryFunctionRef(0, viewModel, PlaylistsViewModel.class, "showCreateDialog", "showCreateDialog()V", 0, 28);
                composerImpl.l0(showCreateDialogRemembered);
            }
            ea2 showCreateDialogRef = (ea2) showCreateDialogRemembered;
            boolean hideCreateDialogChanged = composerImpl.h(viewModel);
            Object hideCreateDialogRemembered = composerImpl.O();
            if (hideCreateDialogChanged || hideCreateDialogRemembered == empty) {
                hideCreateDialogRemembered = new NullaryFunctionRef(0, viewModel, PlaylistsViewModel.class, "hideCreateDialog", "hideCreateDialog()V", 0, 29);
                composerImpl.l0(hideCreateDialogRemembered);
            }
            ea2 hideCreateDialogRef = (ea2) hideCreateDialogRemembered;
            boolean createPlaylistChanged = composerImpl.h(viewModel);
            Object createPlaylistRemembered = composerImpl.O();
            if (createPlaylistChanged || createPlaylistRemembered == empty) {
                // createPlaylist and clearError use PlaylistsFunctionRef rather than
                // NullaryFunctionRef, yet are still cast to Function0.
                createPlaylistRemembered = new PlaylistsFunctionRef(0, viewModel, PlaylistsViewModel.class, "createPlaylist", "createPlaylist()V", 0, 0);
                composerImpl.l0(createPlaylistRemembered);
            }
            ea2 createPlaylistRef = (ea2) createPlaylistRemembered;
            boolean updateNameChanged = composerImpl.h(viewModel);
            Object updateNameRemembered = composerImpl.O();
            if (updateNameChanged || updateNameRemembered == empty) {
                updateNameRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "updateNewPlaylistName", "updateNewPlaylistName(Ljava/lang/String;)V", 0,
                        26);
                composerImpl.l0(updateNameRemembered);
            }
            ea2 updateNameRef = (ea2) updateNameRemembered;
            boolean clearErrorChanged = composerImpl.h(viewModel);
            Object clearErrorRemembered = composerImpl.O();
            if (clearErrorChanged || clearErrorRemembered == empty) {
                clearErrorRemembered = new PlaylistsFunctionRef(0, viewModel, PlaylistsViewModel.class, "clearError", "clearError()V", 0, 1);
                composerImpl.l0(clearErrorRemembered);
            }
            ea2 clearErrorRef = (ea2) clearErrorRemembered;
            boolean addTrackChanged = composerImpl.h(viewModel);
            Object addTrackRemembered = composerImpl.O();
            if (addTrackChanged || addTrackRemembered == empty) {
                addTrackRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "addTrackToPlaylist", "addTrackToPlaylist(Ljava/lang/String;)V", 0, 20);
                composerImpl.l0(addTrackRemembered);
            }
            ea2 addTrackRef = (ea2) addTrackRemembered;
            boolean deletePlaylistChanged = composerImpl.h(viewModel);
            Object deletePlaylistRemembered = composerImpl.O();
            if (deletePlaylistChanged || deletePlaylistRemembered == empty) {
                // The descriptor's Playlist parameter means this callback must be invoked with a
                // Playlist object, not an id.
                deletePlaylistRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "deletePlaylist", "deletePlaylist(Lru/dj/android/data/model/Playlist;)V",
                        0, 21);
                composerImpl.l0(deletePlaylistRemembered);
            }
            ea2 deletePlaylistRef = (ea2) deletePlaylistRemembered;
            boolean playlistOfflineChanged = composerImpl.h(viewModel);
            Object playlistOfflineRemembered = composerImpl.O();
            if (playlistOfflineChanged || playlistOfflineRemembered == empty) {
                // The only two-argument reference, taking a Playlist and a boolean, and so the
                // only one cast to Function2.
                playlistOfflineRemembered = new BinaryFunctionRef(2, viewModel, PlaylistsViewModel.class, "togglePlaylistOffline",
                        "togglePlaylistOffline(Lru/dj/android/data/model/Playlist;Z)V", 0, 4);
                composerImpl.l0(playlistOfflineRemembered);
            }
            ea2 playlistOfflineRef = (ea2) playlistOfflineRemembered;
            boolean trackOfflineChanged = composerImpl.h(viewModel);
            Object trackOfflineRemembered = composerImpl.O();
            if (trackOfflineChanged || trackOfflineRemembered == empty) {
                trackOfflineRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "toggleTrackOffline",
                        "toggleTrackOffline(Lru/dj/android/data/model/Track;)V", 0, 22);
                composerImpl.l0(trackOfflineRemembered);
            }
            ea2 trackOfflineRef = (ea2) trackOfflineRemembered;
            boolean removeTrackChanged = composerImpl.h(viewModel);
            Object removeTrackRemembered = composerImpl.O();
            if (removeTrackChanged || removeTrackRemembered == empty) {
                removeTrackRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "removeTrackFromPlaylist",
                        "removeTrackFromPlaylist(Lru/dj/android/data/model/Track;)V", 0, 23);
                composerImpl.l0(removeTrackRemembered);
            }
            ea2 removeTrackRef = (ea2) removeTrackRemembered;
            boolean reorderChanged = composerImpl.h(viewModel);
            Object reorderRemembered = composerImpl.O();
            if (reorderChanged || reorderRemembered == empty) {
                reorderRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "reorderPlaylistTracks", "reorderPlaylistTracks(Ljava/util/List;)V", 0, 24);
                composerImpl.l0(reorderRemembered);
            }
            ea2 reorderRef = (ea2) reorderRemembered;
            boolean savedProgressChanged = composerImpl.h(viewModel);
            Object savedProgressRemembered = composerImpl.O();
            if (savedProgressChanged || savedProgressRemembered == empty) {
                // Unlike the others this method returns a float, and the callback is handed to
                // PlaylistsContent as savedProgressForTrack.
                savedProgressRemembered = new UnaryFunctionRef(1, viewModel, PlaylistsViewModel.class, "getSavedProgressForTrack",
                        "getSavedProgressForTrack(Lru/dj/android/data/model/Track;)F", 0, 25);
                composerImpl.l0(savedProgressRemembered);
            }
            ea2 savedProgressRef = (ea2) savedProgressRemembered;
            // The casts rely on each function reference implementing the arity interface its
            // signature implies: one argument for Function1, none for Function0, two for Function2.
            Function1 onOpenPlaylist = (Function1) openPlaylistRef;
            Function0 onClosePlaylist = (Function0) closePlaylistRef;
            Function0 onCancelAddingTrack = (Function0) cancelAddingTrackRef;
            Function0 onToggleEditing = (Function0) toggleEditingRef;
            Function0 onShowCreateDialog = (Function0) showCreateDialogRef;
            Function0 onHideCreateDialog = (Function0) hideCreateDialogRef;
            Function0 onCreatePlaylist = (Function0) createPlaylistRef;
            Function1 onUpdateNewPlaylistName = (Function1) updateNameRef;
            Function0 onClearError = (Function0) clearErrorRef;
            Function1 onAddTrackToPlaylist = (Function1) addTrackRef;
            Function1 onDeletePlaylist = (Function1) deletePlaylistRef;
            boolean playPlaylistChanged = composerImpl.h(viewModel);
            Object playPlaylistRemembered = composerImpl.O();
            if (playPlaylistChanged || playPlaylistRemembered == empty) {
                // Callbacks built from PlaylistsViewModelCallback skip the ea2 step and are cast
                // straight to Function1; the three uses differ only in the int tag, 0, 3 or 5.
                playPlaylistRemembered = new PlaylistsViewModelCallback(viewModel, 0);
                composerImpl.l0(playPlaylistRemembered);
            }
            Function1 onPlayPlaylist = (Function1) playPlaylistRemembered;
            boolean shufflePlaylistChanged = composerImpl.h(viewModel);
            Object shufflePlaylistRemembered = composerImpl.O();
            if (shufflePlaylistChanged || shufflePlaylistRemembered == empty) {
                shufflePlaylistRemembered = new PlaylistsViewModelCallback(viewModel, 3);
                composerImpl.l0(shufflePlaylistRemembered);
            }
            Function1 onShufflePlaylist = (Function1) shufflePlaylistRemembered;
            boolean playTrackChanged = composerImpl.h(viewModel);
            Object playTrackRemembered = composerImpl.O();
            if (playTrackChanged || playTrackRemembered == empty) {
                playTrackRemembered = new PlaylistsViewModelCallback(viewModel, 5);
                composerImpl.l0(playTrackRemembered);
            }
            Function1 onPlayTrack = (Function1) playTrackRemembered;
            Function2 onTogglePlaylistOffline = (Function2) playlistOfflineRef;
            Function1 onToggleTrackOffline = (Function1) trackOfflineRef;
            Function1 onRemoveTrackFromPlaylist = (Function1) removeTrackRef;
            Function1 onReorderPlaylistTracks = (Function1) reorderRef;
            // Keyed on both the playerState holder and the view model; the non-short-circuit |
            // runs both checks on every pass, so the composer calls keep a fixed order.
            boolean togglePlaybackChanged = composerImpl.f(playerState) | composerImpl.h(viewModel);
            Object togglePlaybackRemembered = composerImpl.O();
            if (togglePlaybackChanged || togglePlaybackRemembered == empty) {
                // Receives the playerState holder itself rather than a snapshot of its value.
                togglePlaybackRemembered = new PlayerStateCallback(viewModel, playerState, 0);
                composerImpl.l0(togglePlaybackRemembered);
            }
            Function1 onTogglePlayback = (Function1) togglePlaybackRemembered;
            Function1 savedProgressForTrack = (Function1) savedProgressRef;
            // The dialogs slot gets the holders, not their values, plus onDialogAction, in a
            // ScreenContentLambda with int tag 2.
            ug0 dialogsContent = va2.W(394261945, new ScreenContentLambda(viewModel, onDialogAction, playerState, playbackProgress, dialogState, trackIds, downloadManager, 2), composerImpl);
            // changed << 12 & 0xe000 moves onBack's flag bits 2, 4 and 8 up to 0x2000, 0x4000 and
            // 0x8000 and drops the rest; for example changed 4 yields 0x4000.
            PlaylistComposables.PlaylistsContent(uiStateValue, displayedPlayerState, downloadManagerValue, trackIdsValue, onBack, onOpenPlaylist, onClosePlaylist, onCancelAddingTrack, onToggleEditing, onShowCreateDialog, onHideCreateDialog, onCreatePlaylist, onUpdateNewPlaylistName, onClearError, onAddTrackToPlaylist, onDeletePlaylist, onPlayPlaylist, onShufflePlaylist, onPlayTrack,
                    onTogglePlaylistOffline, onToggleTrackOffline, onRemoveTrackFromPlaylist, onReorderPlaylistTracks, this.onContentAction, onTogglePlayback, savedProgressForTrack, openedPlaylistId, isEnabled, dialogsContent, composerImpl, changed << 12 & 0xe000);
        } else {
            composerImpl.U();
        }
        // ge5.a is the Kotlin Unit value, as the Unit variable in PlaylistTrackList shows.
        return ge5.a;
    }
}
