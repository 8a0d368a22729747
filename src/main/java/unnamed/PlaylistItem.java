package unnamed;

import java.util.List;

public final class PlaylistItem implements TitledItem {
    public final String title;
    public final List tracks;
    public final TrackSection2 playlist;

    public PlaylistItem(TrackSection2 trackSection2) {
        this.playlist = trackSection2;
        this.title = trackSection2.title;
        this.tracks = trackSection2.tracks;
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
