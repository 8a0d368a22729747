/*
 * Builds a playable MediaItem for a track, or nothing when the track has no usable stream address.
 * create decides the quality from the stored preference together with the premium check, asks
 * streamUrl for the first usable address, and fills in the metadata. The cover becomes a URI
 * through the optional resolver, or by parsing the track's own address when there is no resolver.
 * isValid separately picks out station items by their media id.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import ru.dj.android.data.model.Track;

/**
 * Builds the player's media items from tracks (ExoPlayerManager's MediaItemFactory): the item
 * carries the given media id, the track's stream URL (its high-quality one while the session's
 * "highQStream" setting is on with premium, as PlayerManager reads it) and its title, artist,
 * album and cover.
 * With the ArtworkUriResolver that ComponentProvider hands it, the cover goes in as the resolver's
 * provider URI (what the car can read); without one, as the track's own URL.
 */
public final class MediaItemUtils {
    public final AuthProvider authProvider;
    public final SessionPrefs settings;
    public final ArtworkUriResolver artworkUriResolver;

    public MediaItemUtils(AuthProvider authProvider, SessionPrefs settings, ArtworkUriResolver artworkUriResolver) {
        this.authProvider = authProvider;
        this.settings = settings;
        this.artworkUriResolver = artworkUriResolver;
    }

    public MediaItemUtils(AuthProvider authProvider, SessionPrefs settings) {
        this(authProvider, settings, null);
    }

    /** The first non-blank stream address of the track (its HQ ones first when highQuality), or null when it has none. */
    public static String streamUrl(Track track, boolean highQuality) {
        // The array order sets the priority. The HQ slots hold addresses only when highQuality is
        // true; otherwise they are null and skipped, and the preview comes last. An address of
        // only whitespace counts as missing, but the address that is returned is not trimmed.
        String[] candidates = {highQuality ? track.getStreamUrlHq() : null, highQuality ? track.getMp3Hq() : null,
                track.getStreamUrl(), track.getMp3(), track.getSource(), track.getDownloadUrl(), track.getPreview()};
        for (String url : candidates) {
            if (url != null && !url.trim().isEmpty()) {
                return url;
            }
        }
        return null;
    }

    /** The item for the track under mediaId; null when the track has nothing to stream. */
    public final MediaItem create(Track track, String mediaId) {
        // High quality needs both the stored "highQStream" flag (false when absent) and premium;
        // if either is off, the standard addresses are used.
        String url = streamUrl(track, settings.getPreferences().getBoolean("highQStream", false) && authProvider.isPremium());
        if (url == null) {
            return null;
        }
        // A null or empty cover leaves the artwork unset instead of producing an empty URI.
        String cover = track.getDisplayCover();
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(track.getDisplayTitle())
                .setArtist(track.getDisplayArtist())
                .setAlbumTitle(track.getDisplayAlbum())
                .setArtworkUri(cover == null || cover.isEmpty() ? null
                        : artworkUriResolver != null ? artworkUriResolver.resolveArtworkUri(cover) : Uri.parse(cover))
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build();
        // The media id is used exactly as the caller passed it; it is not checked here.
        return new MediaItem.Builder().setMediaId(mediaId).setUri(url).setMediaMetadata(metadata).build();
    }

    /** Whether the item is a radio station's ("dj:auto:v1/station/{id}"), so the radio controller may stop it. */
    public static boolean isValid(MediaItem mediaItem) {
        // A null item gives false; otherwise the answer rests entirely on whether
        // StationMediaId.parse accepts the item's id.
        return mediaItem != null && StationMediaId.parse(mediaItem.mediaId) != null;
    }
}
