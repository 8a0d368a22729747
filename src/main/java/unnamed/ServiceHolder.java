/*
 * Gives components one MusicService to call back into; both fields hold the same service.
 */
package unnamed;

import android.util.Log;

import ru.dj.android.service.MusicService;

/**
 * MusicService as its monitors call back into it (ExternalDeviceManager, AppLifecycleManager, PerformanceMonitor
 * each get one from the service when it sets them up).
 */
public final class ServiceHolder {
    public final MusicService service;
    public final MusicService musicService;

    public ServiceHolder(MusicService service) {
        this.service = service;
        this.musicService = service;
    }

    /** A pause from an external device: like PLAY, never a toggle, so it pauses only a playing player. */
    public final void pause() {
        Log.d("MusicService", "Команда PAUSE от внешнего устройства");
        // The interaction is reported before the check, so even a pause that changes nothing
        // counts as activity.
        this.service.getMemoryManager().onUserInteraction();
        ExoPlayerManager manager = this.service.getExoPlayerManager();
        // Checking isPlaying first makes the toggle one-way: a paused player stays paused.
        if (manager.player.isPlaying()) {
            manager.togglePlayPause();
        }
    }
}
