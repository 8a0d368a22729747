/*
 * Titled list entry wrapping an offline playlist, with its name and tracks copied at construction.
 * Equality and hashing depend only on the wrapped playlist. Two items built from equal playlists
 * are therefore equal even if their copied titles differ.
 */
package unnamed;

import java.util.List;

import ru.dj.android.data.offline.OfflinePlaylist;

public final class PlaylistItem implements Titled {
    public final String title;
    public final List tracks;
    public final OfflinePlaylist playlist;

    public PlaylistItem(OfflinePlaylist trackSection2) {
        this.playlist = trackSection2;
        this.title = trackSection2.getName();
        this.tracks = trackSection2.getTracks();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaylistItem) && this.playlist.equals(((PlaylistItem) obj).playlist);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        return "Playlist(playlist=" + this.playlist + ')';
    }
}
