/*
 * Composable content that shows either one playlist or the track list, depending on whether a
 * playlist id is passed. With an id, it searches playlistState.playlists for the first playlist
 * whose id matches, builds its download state from the offline state and renders PlaylistScreen
 * with the stored callbacks; an unknown id renders nothing. Without an id, it renders TrackList
 * with a callback remembered across recompositions. Every path returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import ru.dj.android.data.model.Playlist;

public final class PlaylistContentLambda implements ComposableContent {
    public final PlaylistsState playlistState;
    public final PlayerUiState callbacks;
    public final Set selectedIds;
    public final UnaryCallback onClick;
    public final UnaryCallback onLongClick;
    public final NoArgCallback onRefresh;
    public final UnaryCallback onSelect;
    public final boolean selectionEnabled;
    public final OfflineState viewModel;
    public final MutableValue resources;
    public final String query;
    public final UnaryCallback onPlay;
    public final UnaryCallback onShare;
    public final EventHandler sortOrder;
    public final UnaryCallback onDelete;
    public final UnaryCallback onRename;
    public final UnaryCallback onMove;
    public final UnaryCallback onAdd;
    public final UnaryCallback onRemove;
    public final UnaryCallback onReorder;

    /**
     * Parameters are stored under other names: playerState2 goes to callbacks and offlineState to
     * viewModel, and the parameter order differs from the field order.
     */
    public PlaylistContentLambda(PlaylistsState playlistsState, PlayerUiState playerState2, OfflineState offlineState,
            UnaryCallback onClick, UnaryCallback onLongClick, NoArgCallback onRefresh, UnaryCallback onSelect,
            boolean selectionEnabled, MutableValue resources, String query, UnaryCallback onPlay,
            UnaryCallback onShare, EventHandler sortOrder, UnaryCallback onDelete, UnaryCallback onRename,
            UnaryCallback onMove, UnaryCallback onAdd, UnaryCallback onRemove, UnaryCallback onReorder,
            Set selectedIds) {
        this.playlistState = playlistsState;
        this.callbacks = playerState2;
        this.viewModel = offlineState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.selectionEnabled = selectionEnabled;
        this.resources = resources;
        this.query = query;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.sortOrder = sortOrder;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onReorder = onReorder;
        this.selectedIds = selectedIds;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped as scope, optional playlist id, composer and an Integer whose
        // value is read but not used.
        TransitionScope scope = (TransitionScope) obj;
        String str = (String) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Integer) obj4).intValue();
        // getClass() here only makes a null scope fail at once with a NullPointerException.
        scope.getClass();
        if (str != null) {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Each branch and sub-branch opens its own group with a distinct key and closes it, so
            // group nesting stays balanced whichever path runs.
            composerImpl.startGroup(106825914);
            // Linear search that reuses obj2: it ends holding the first playlist whose id matches,
            // or null once the iterator is exhausted.
            Iterator it = ((Iterable) this.playlistState.playlists).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (ObjectChecks.areEqual(((Playlist) obj2).getId(), str)) {
                    break;
                }
            }
            Playlist playlist = (Playlist) obj2;
            // An id with no matching playlist still opens and closes an empty group.
            if (playlist == null) {
                composerImpl.startGroup(106955090);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(106955091);
                // Download state is recomputed on every run from the playlist id and its resolved
                // tracks.
                DownloadState downloadState = this.viewModel.getDownloadState(playlist.getId(), playlist.getResolvedTracks());
                boolean editable = this.playlistState.isEditable;
                PlaylistComposables.PlaylistScreen(playlist, this.callbacks, this.viewModel, this.query, this.onLongClick, this.onPlay, this.onShare, this.sortOrder, this.onDelete, this.onRename, this.onMove, this.onAdd, this.onRemove, this.onReorder, null, null, null, null, downloadState, null, false, false, false, false, this.selectedIds, editable, composer, 0, 0, 0, 16498688);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startGroup(106142612);
            Object remembered = composerImpl.rememberedValue();
            // The StateLambda is built only when the composer holds nothing at this slot yet, then
            // stored, so later recompositions reuse the same callback instance.
            if (remembered == ComposerCompanion.EMPTY) {
                remembered = new StateLambda(this.resources, 14);
                composerImpl.updateRememberedValue(remembered);
            }
            UnaryCallback stateCallback = (UnaryCallback) remembered;
            PlaylistComposables.TrackList(this.playlistState, this.callbacks, this.viewModel, this.onClick, this.onLongClick, this.onRefresh, this.onSelect, stateCallback, this.selectionEnabled, composer, 12582912);
            composerImpl.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
