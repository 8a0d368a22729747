/*
 * Forwards three player events to MusicService: a shuffle change and a repeat change both end in
 * the same media-button rebuild, and a media item transition refreshes the metadata. The listener
 * keeps no state, and every other Player.Listener callback keeps its empty default.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import ru.dj.android.service.MusicService;

/**
 * MusicService's listener on the player: the car's shuffle and repeat buttons are rebuilt when
 * those modes change, and the metadata when the track changes.
 */
public final class PlayerListener implements Player.Listener {
    public final MusicService service;

    public PlayerListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        service.updateMediaButtonPreferences();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        service.updateMediaButtonPreferences();
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        service.updateMediaMetadata();
    }
}
