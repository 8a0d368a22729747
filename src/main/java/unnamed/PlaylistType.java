/*
 * Tags the source of the list the player plays. isPlayingFrom compares it with the shown list's
 * source, turning PLAYLIST into USER and the offline library into OFFLINE_LIBRARY.
 */
package unnamed;

/**
 * Where a played list comes from; {@link PlayerManager#handleSourceRequest} lets a user playlist
 * through only with {@link FeatureFlag#PLAYLISTS} and an offline one only with
 * {@link FeatureFlag#OFFLINE_DOWNLOADS}.
 */
public enum PlaylistType {
    NONE,
    USER,
    OFFLINE,
    OFFLINE_LIBRARY
}
