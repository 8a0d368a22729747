/*
 * Immutable UI state for the playlists screen with data-class helpers. copy builds a new state in
 * which each set bit of flags keeps base's value for one parameter. getSelectedPlaylist scans
 * playlists for selectedPlaylistId. equals, hashCode and toString cover all ten fields, and only
 * playlists is null-checked on construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsState {

    public final List<Playlist> playlists;
    public final String selectedPlaylistId;
    public final Track addingTrack;

    public final boolean isLoading;
    public final boolean isMutating;
    public final boolean isEditing;
    public final boolean showCreateDialog;

    public final String newPlaylistName;
    public final String profileName;
    public final String error;

    public PlaylistsState(
            List<Playlist> playlists,
            String selectedPlaylistId,
            Track addingTrack,
            boolean isLoading,
            boolean isMutating,
            boolean isEditing,
            boolean showCreateDialog,
            String newPlaylistName,
            String profileName,
            String error
    ) {
        // A null list throws here; the other fields accept null as given.
        playlists.getClass();
        this.playlists = playlists;
        this.selectedPlaylistId = selectedPlaylistId;
        this.addingTrack = addingTrack;
        this.isLoading = isLoading;
        this.isMutating = isMutating;
        this.isEditing = isEditing;
        this.showCreateDialog = showCreateDialog;
        this.newPlaylistName = newPlaylistName;
        this.profileName = profileName;
        this.error = error;
    }

    /**
     * Flag bits follow parameter order: 1 playlists, 2 selectedPlaylistId, 4 addingTrack, 8
     * isLoading, 16 isMutating, 32 isEditing, 64 showCreateDialog, 128 newPlaylistName, 256
     * profileName, 512 error. A set bit keeps base's value and ignores the argument; for example,
     * flags 9 keeps playlists and isLoading and takes the rest from the arguments.
     */
    public static PlaylistsState copy(
            PlaylistsState base,
            List playlists,
            String selectedPlaylistId,
            Track addingTrack,
            boolean isLoading,
            boolean isMutating,
            boolean isEditing,
            boolean showCreateDialog,
            String newPlaylistName,
            String profileName,
            String error,
            int flags
    ) {
        if ((flags & 1) != 0) {
            playlists = base.playlists;
        }
        List playlistsLocal = playlists;

        if ((flags & 2) != 0) {
            selectedPlaylistId = base.selectedPlaylistId;
        }
        String selectedIdLocal = selectedPlaylistId;

        if ((flags & 4) != 0) {
            addingTrack = base.addingTrack;
        }
        Track trackLocal = addingTrack;

        if ((flags & 8) != 0) {
            isLoading = base.isLoading;
        }
        boolean loadingLocal = isLoading;

        if ((flags & 16) != 0) {
            isMutating = base.isMutating;
        }
        boolean mutatingLocal = isMutating;

        if ((flags & 32) != 0) {
            isEditing = base.isEditing;
        }
        boolean editingLocal = isEditing;

        if ((flags & 64) != 0) {
            showCreateDialog = base.showCreateDialog;
        }
        boolean createDialogLocal = showCreateDialog;

        if ((flags & 128) != 0) {
            newPlaylistName = base.newPlaylistName;
        }
        String newNameLocal = newPlaylistName;

        if ((flags & 256) != 0) {
            profileName = base.profileName;
        }
        String profileNameLocal = profileName;

        if ((flags & 512) != 0) {
            error = base.error;
        }

        // base must be non-null even when flags is 0, and the resolved list must be non-null as
        // well.
        base.getClass();
        playlistsLocal.getClass();
        return new PlaylistsState(
                playlistsLocal,
                selectedIdLocal,
                trackLocal,
                loadingLocal,
                mutatingLocal,
                editingLocal,
                createDialogLocal,
                newNameLocal,
                profileNameLocal,
                error
        );
    }

    /**
     * Returns the first playlist whose id Intrinsics.areEqual accepts against selectedPlaylistId. Returns null
     * for an empty list or no match.
     */
    public Playlist getSelectedPlaylist() {
        Iterator iterator = ((Iterable) this.playlists).iterator();

        Object candidate;
        // The first match wins when ids repeat, and a null selectedPlaylistId matches a playlist
        // whose id is null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((Playlist) candidate).getId(), this.selectedPlaylistId));

        return (Playlist) candidate;
    }


    public boolean hasAddingTrack() {
        return this.addingTrack != null;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistsState) {
                PlaylistsState state = (PlaylistsState) other;
                // newPlaylistName alone is compared with String.equals, so equals on a state whose
                // newPlaylistName is null throws NullPointerException; the other nullable fields
                // go through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.playlists, state.playlists) && Intrinsics.areEqual(this.selectedPlaylistId, state.selectedPlaylistId) && Intrinsics.areEqual(this.addingTrack, state.addingTrack) && this.isLoading == state.isLoading && this.isMutating == state.isMutating && this.isEditing == state.isEditing && this.showCreateDialog == state.showCreateDialog && this.newPlaylistName.equals(state.newPlaylistName) && Intrinsics.areEqual(this.profileName, state.profileName) && Intrinsics.areEqual(this.error, state.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Covers the same ten fields as equals, in the same order; a field added here must also be
        // added to equals, or equal states could hash differently.
        int hash = this.playlists.hashCode();
        String text = this.selectedPlaylistId;
        int lastHash = 0;
        int partHash;
        // Null strings and a null track each contribute 0.
        if (text == null) {
            partHash = 0;
        } else {
            partHash = text.hashCode();
        }

        hash = hash * 31 + partHash;
        Track track = this.addingTrack;
        if (track == null) {
            partHash = 0;
        } else {
            partHash = track.hashCode();
        }

        // The ModelSupport helpers fold in the four booleans and newPlaylistName in field order,
        // each passed 31 as the factor.
        hash = ModelSupport.hashString(ModelSupport.hashBoolean(ModelSupport.hashBoolean(ModelSupport.hashBoolean(ModelSupport.hashBoolean((hash * 31 + partHash) * 31, 31, this.isLoading), 31, this.isMutating), 31, this.isEditing), 31, this.showCreateDialog), 31, this.newPlaylistName);
        text = this.profileName;
        if (text == null) {
            partHash = 0;
        } else {
            partHash = text.hashCode();
        }

        // The final step is (hash + profileName hash) * 31 + error hash, where a null error adds
        // 0.
        hash = (hash + partHash) * 31;
        text = this.error;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return hash + lastHash;
    }


    @Override
    public String toString() {
        String playlistsText = this.playlists.toString();
        String selectedId = this.selectedPlaylistId;
        Track track = this.addingTrack;
        boolean loading = this.isLoading;
        boolean mutating = this.isMutating;
        boolean editing = this.isEditing;
        boolean createDialog = this.showCreateDialog;
        String newName = this.newPlaylistName;
        String profile = this.profileName;
        String errorText = this.error;
        // The printed label is PlaylistsUiState, not the class name.
        return "PlaylistsUiState(playlists=" + playlistsText + ", selectedPlaylistId=" + selectedId + ", addingTrack=" + track + ", isLoading=" + loading + ", isMutating=" + mutating + ", isEditing=" + editing + ", showCreateDialog=" + createDialog + ", newPlaylistName=" + newName + ", profileName=" + profile + ", error=" + errorText + ')';
    }
}
