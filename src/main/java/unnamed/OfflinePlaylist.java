/*
 * A media id for an offline playlist, identified only by its playlist id string: equals, hashCode
 * and toString all use playlistId and nothing else.
 */
package unnamed;

import android.net.Uri;

public final class OfflinePlaylist implements MediaId {
    public final String playlistId;

    public OfflinePlaylist(String playlistId) {
        this.playlistId = playlistId;
        String key = Uri.encode(playlistId);
        key.getClass();
        "dj:auto:v1/offline/playlist/".concat(key);
    }

    public final boolean equals(Object obj) {
        // Two instances with equal ids are equal regardless of identity; a null playlistId makes
        // equals and hashCode throw NullPointerException.
        return this == obj || ((obj instanceof OfflinePlaylist) && this.playlistId.equals(((OfflinePlaylist) obj).playlistId));
    }

    public final int hashCode() {
        return this.playlistId.hashCode();
    }

    public final String toString() {
        return Errors.concatenate("OfflinePlaylist(playlistId=", this.playlistId, ")");
    }
}
