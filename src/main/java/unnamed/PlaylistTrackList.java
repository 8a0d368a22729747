/*
 * Renders one entry of a playlist list: an item whose playlist is null becomes the new-playlist
 * row wired to content, and any other item becomes a PlaylistRow. For a real playlist it works out
 * whether the track being added is already present, whether the playlist is fully downloaded, and
 * whether it is the current, playing or failed playback source. It then builds click, move and
 * delete actions, each recreated only when one of its keys reports a change.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;

public final class PlaylistTrackList implements er1 {
    /**
     * Passed only to NewPlaylistRow, for the entry without a playlist.
     */
    public final Function0 content;
    public final PlaylistsState uiState;
    public final DownloadManager downloadManager;
    /**
     * Player state that decides whether this playlist is the current, playing or failed source.
     */
    public final PlayerUiState filter;
    /**
     * onRemoveTrack and onPlay both go into the PlaylistClickAction and are keys for rebuilding
     * it.
     */
    public final Function1 onRemoveTrack;
    public final Function1 onPlay;
    /**
     * onMove and onDelete each go into a PlaylistItemAction, tagged 0 and 1.
     */
    public final Function1 onMove;
    public final Function1 onDelete;

    public PlaylistTrackList(Function0 content, PlaylistsState playlistsState, DownloadManager downloadManager, PlayerUiState playerState2, Function1 onRemoveTrack, Function1 onPlay, Function1 onMove, Function1 onDelete) {
        this.content = content;
        this.uiState = playlistsState;
        this.downloadManager = downloadManager;
        this.filter = playerState2;
        this.onRemoveTrack = onRemoveTrack;
        this.onPlay = onPlay;
        this.onMove = onMove;
        this.onDelete = onDelete;
    }

    /**
     * The casts and getClass calls throw for a null or wrong-typed scope, item or changed value;
     * the changed value is otherwise unused, and both rows are passed 0.
     */
    @Override
    public final Object b(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        re2 itemScope = (re2) scopeArg;
        ListStateBase listStateBase = (ListStateBase) itemArg;
        oi0 composer = (oi0) composerArg;
        ((Integer) changedArg).getClass();
        itemScope.getClass();
        listStateBase.getClass();
        Playlist playlist = listStateBase.playlist;
        Unit unit = ge5.a;
        // An entry without a playlist renders the new-playlist row and returns early.
        if (playlist == null) {
            vi0 composerImpl = (vi0) composer;
            composerImpl.a0(-1572328620);
            PlaylistComposables.NewPlaylistRow(this.content, composerImpl, 0);
            composerImpl.p(false);
            return unit;
        }
        vi0 composerImpl = (vi0) composer;
        composerImpl.a0(-1600779614);
        composerImpl.p(false);
        PlaylistsState playlistsState = this.uiState;
        // With no track being added the id stays null, and containsTrack is false without
        // scanning.
        Track trackToAdd = playlistsState.addingTrack;
        String id;
        if (trackToAdd != null) {
            id = trackToAdd.getId();
        } else {
            id = null;
        }
        // Whether the playlist already holds the track being added.
        boolean containsTrack;
        // The scan stops at the first track whose id q62.k matches; reaching the end, or an empty
        // collection, leaves it false. Example: adding id "b" to tracks a, b gives true after two
        // steps.
        decided: {
            notFound: {
                if (id != null) {
                    Iterable<Track> tracks = (Iterable) playlist.getResolvedTracks();
                    if (!(tracks instanceof Collection) || !((Collection) tracks).isEmpty()) {
                        Iterator<Track> it = tracks.iterator();
                        do {
                            if (!it.hasNext()) {
                                break notFound;
                            }
                        } while (!q62.k(it.next().getId(), id));
                        containsTrack = true;
                        break decided;
                    }
                }
            }
            containsTrack = false;
        }
        String id2 = playlist.getId();
        List<Track> resolvedTracks2 = playlist.getResolvedTracks();
        // True only for DOWNLOADED; every other status counts as not downloaded.
        boolean isDownloaded = this.downloadManager.getPlaylistStatus(id2, resolvedTracks2) == DownloadStatus.DOWNLOADED;
        List<Track> resolvedTracks3 = playlist.getResolvedTracks();
        PlaybackMode playbackMode = PlaybackMode.PLAYLIST;
        PlayerUiState playerState2 = this.filter;
        boolean isCurrent = q62.H(playerState2, resolvedTracks3, playbackMode);
        boolean hasError;
        // An error counts only when isCurrent is true, so other rows ignore the player's error.
        if (isCurrent && playerState2.error != null) {
            hasError = true;
        } else {
            hasError = false;
        }
        // An error overrides playing: current, isPlaying true and a non-null error gives false.
        boolean isPlaying = isCurrent && playerState2.isPlaying && !hasError;
        boolean addingTrack = playlistsState.hasAddingTrack();
        boolean editing = playlistsState.isEditing;
        // The click action is keyed on the UI state, containsTrack, both callbacks and the
        // playlist; | evaluates every check on each pass.
        boolean stateChanged = composerImpl.h(playlistsState) | composerImpl.g(containsTrack);
        Function1 function12 = this.onRemoveTrack;
        boolean clickInputsChanged = stateChanged | composerImpl.f(function12) | composerImpl.h(playlist);
        Function1 function13 = this.onPlay;
        boolean clickChanged = clickInputsChanged | composerImpl.f(function13);
        Object clickRemembered = composerImpl.O();
        da1 empty = ni0.a;
        if (clickChanged || clickRemembered == empty) {
            PlaylistClickAction clickAction = new PlaylistClickAction(playlistsState, containsTrack, function12, playlist, function13);
            composerImpl.l0(clickAction);
            clickRemembered = clickAction;
        }
        Function0 onClick = (Function0) clickRemembered;
        Function1 moveCallback = this.onMove;
        boolean moveChanged = composerImpl.f(moveCallback) | composerImpl.h(playlist);
        Object moveRemembered = composerImpl.O();
        if (moveChanged || moveRemembered == empty) {
            // Move and delete share PlaylistItemAction, differing only in the callback and the
            // tag.
            moveRemembered = new PlaylistItemAction(moveCallback, playlist, 0);
            composerImpl.l0(moveRemembered);
        }
        Function0 onMoveClick = (Function0) moveRemembered;
        Function1 deleteCallback = this.onDelete;
        boolean deleteChanged = composerImpl.f(deleteCallback) | composerImpl.h(playlist);
        Object deleteRemembered = composerImpl.O();
        if (deleteChanged || deleteRemembered == empty) {
            deleteRemembered = new PlaylistItemAction(deleteCallback, playlist, 1);
            composerImpl.l0(deleteRemembered);
        }
        PlaylistComposables.PlaylistRow(playlist, addingTrack, containsTrack, editing, isDownloaded, isPlaying, hasError, onClick, onMoveClick, (Function0) deleteRemembered, composerImpl, 0);
        return unit;
    }
}
