/*
 * Immutable value for one item of a playback snapshot, with equality and hashing over all six
 * fields. mediaId must be non-null; the other strings may be null and are compared and hashed
 * null-safely.
 */
package unnamed;

import java.util.Objects;

/**
 * Элемент снимка воспроизведения.
 * Все строковые поля, кроме mediaId, могут быть null.
 */
public final class TrackInfo {

    public final String mediaId;
    public final String title;
    public final String artist;
    public final String albumTitle;
    public final String artworkUri;
    public final int mediaType;

    public TrackInfo(int mediaType,
                     String mediaId,
                     String title,
                     String artist,
                     String albumTitle,
                     String artworkUri) {
        // Rejecting a null mediaId here lets hashCode call mediaId.hashCode() without a check.
        this.mediaId = Objects.requireNonNull(mediaId);
        this.title = title;
        this.artist = artist;
        this.albumTitle = albumTitle;
        this.artworkUri = artworkUri;
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and the class is final, so only TrackInfo instances can be
        // equal.
        if (!(o instanceof TrackInfo)) return false;
        TrackInfo that = (TrackInfo) o;
        return Objects.equals(mediaId, that.mediaId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(artist, that.artist) &&
                Objects.equals(albumTitle, that.albumTitle) &&
                Objects.equals(artworkUri, that.artworkUri) &&
                mediaType == that.mediaType;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash with 0 for each null string, so two items that are
        // equal under equals always share a hash.
        int result = mediaId.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (albumTitle != null ? albumTitle.hashCode() : 0);
        result = 31 * result + (artworkUri != null ? artworkUri.hashCode() : 0);
        result = 31 * result + Integer.hashCode(mediaType);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is PlaybackSnapshotItem rather than the class name, so log output
        // shows that name.
        return "PlaybackSnapshotItem(" +
                "mediaId=" + mediaId +
                ", title=" + title +
                ", artist=" + artist +
                ", albumTitle=" + albumTitle +
                ", artworkUri=" + artworkUri +
                ", mediaType=" + mediaType +
                ')';
    }
}
