/*
 * Relays media3 Player callbacks into an ExoPlayerManager: each callback copies the manager's
 * current PlayerState with some fields replaced and pushes it into playerStateFlow, and several
 * also update manager fields such as currentIndex, currentUrl, currentTrack and loadJob. Playback
 * starting launches a PlaybackPoller job that playback stopping cancels, buffering of a network
 * item may hand off to the manager's retry scheduling, and errors are forwarded to the manager.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.Iterator;

import ru.dj.android.data.model.Track;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExoPlaybackListener implements Player.Listener {
    public final ExoPlayerManager manager;

    public ExoPlaybackListener(ExoPlayerManager exoPlayerManager) {
        this.manager = exoPlayerManager;
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        this.manager.initAudioSession(i);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        Log.d("ExoPlayerManager", "Состояние воспроизведения изменено: " + z);
        ExoPlayerManager exoPlayerManager = this.manager;
        MutableStateFlow playerStateFlow = exoPlayerManager.playerStateFlow;
        PlayerState playerState = PlayerState.copy((PlayerState) playerStateFlow.getValue(), null, z, false, 0L, 0L, 0L, 0, 0.0F, 0, false, null, null, 0, 8189);
        playerStateFlow.setValue(playerState);
        Job job = exoPlayerManager.loadJob;
        if (z) {
            // Any earlier poller is cancelled first, so loadJob only ever tracks the job launched
            // most recently.
            if (job != null) {
                job.cancel(null);
            }
            exoPlayerManager.loadJob = null;
            exoPlayerManager.loadJob = CoroutineLaunchers.launch(exoPlayerManager.scope, null, null, (s, c) -> new PlaybackPoller(exoPlayerManager, 1).run((Continuation) c), 3);
            return;
        }
        // When playback stops the poller is cancelled and the field cleared, so a later start
        // begins from a null job.
        if (job != null) {
            job.cancel(null);
        }
        exoPlayerManager.loadJob = null;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        ExoPlayerManager exoPlayerManager = this.manager;
        Player player = exoPlayerManager.player;
        int currentMediaItemIndex = player.getCurrentMediaItemIndex();
        // A negative index from the player is stored as 0.
        exoPlayerManager.currentIndex = currentMediaItemIndex < 0 ? 0 : currentMediaItemIndex;
        MediaItem.LocalConfiguration localConfiguration;
        Uri uri;
        String url;
        // currentUrl is null when the item, its local configuration or its URI is missing.
        if (mediaItem != null && (localConfiguration = mediaItem.localConfiguration) != null
                && (uri = localConfiguration.uri) != null) {
            url = uri.toString();
        } else {
            url = null;
        }
        exoPlayerManager.currentUrl = url;
        String mediaId;
        Track track;
        // The fast path looks the media id up in trackMap; on a miss the id is parsed and the
        // queue scanned linearly for a track whose id equals the parsed track id, leaving null if
        // the id does not parse as a TrackMediaId or nothing matches.
        if (mediaItem == null || (mediaId = mediaItem.mediaId) == null || (track = (Track) exoPlayerManager.trackMap.get(mediaId)) == null) {
            // Fall back to looking the track up in the queue by the id parsed from the media id
            track = null;
            if (mediaItem != null) {
                String itemMediaId = mediaItem.mediaId;
                if (itemMediaId != null) {
                    MediaId parsedMediaId = TrackMediaId.parse(itemMediaId);
                    if (parsedMediaId != null) {
                        TrackMediaId parsedTrackId = parsedMediaId instanceof TrackMediaId ? (TrackMediaId) parsedMediaId : null;
                        String trackId;
                        if (parsedTrackId != null && (trackId = parsedTrackId.trackId) != null) {
                            Iterator it = ((Iterable) exoPlayerManager.queue).iterator();
                            Object obj;
                            do {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                            } while (!Equality.areEqual(((Track) obj).getId(), trackId));
                            track = (Track) obj;
                        }
                    }
                }
            }
        }
        exoPlayerManager.currentTrack = track;
        MutableStateFlow playerStateFlow = exoPlayerManager.playerStateFlow;
        PlayerState playerState = (PlayerState) playerStateFlow.getValue();
        Track currentTrack = exoPlayerManager.currentTrack;
        long currentPosition = player.getCurrentPosition();
        // Negative positions are clamped to 0 before being stored alongside the new current track.
        PlayerState playerStateCopy = PlayerState.copy(playerState, currentTrack, false, false, currentPosition >= 0L ? currentPosition : 0L, 0L, 0L, 0, 0.0F, 0, false,
                null, null, 0, 7158);
        playerStateFlow.setValue(playerStateCopy);
        // Publishing happens after the flow already holds the new track and position.
        exoPlayerManager.publishState();
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        ExoPlayerManager exoPlayerManager = this.manager;
        Player player = exoPlayerManager.player;
        MutableStateFlow playerStateFlow = exoPlayerManager.playerStateFlow;
        // publishState runs before the switch updates the flow for the new state.
        exoPlayerManager.publishState();
        // The cases follow media3's Player.STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY (3)
        // and STATE_ENDED (4); any other value changes nothing after publishing.
        switch (i) {
            case 1: {
                Log.d("ExoPlayerManager", "Плеер в состоянии ожидания");
                // On idle the third argument mirrors retryScheduled instead of being forced to a
                // fixed value.
                PlayerState playerStateCopy = PlayerState.copy((PlayerState) playerStateFlow.getValue(), null, false, exoPlayerManager.retryScheduled, 0L, 0L, 0L, 0, 0.0F, 0, false, null, null, 0, 8187);
                playerStateFlow.setValue(playerStateCopy);
                break;
            }
            case 2: {
                Log.d("ExoPlayerManager", "Буферизация...");
                // With retries not enabled, play-when-ready on and a network URL, buffering hands
                // over to scheduleRetry(2001) and returns, so the flow is not updated here.
                if (!exoPlayerManager.retryEnabled && player.getPlayWhenReady() && exoPlayerManager.isNetworkUrl()) {
                    exoPlayerManager.scheduleRetry(2001);
                    return;
                }
                PlayerState playerStateCopy = PlayerState.copy((PlayerState) playerStateFlow.getValue(), null, false, true, 0L, 0L, 0L, 0, 0.0F, 0, false, null, null, 0, 8187);
                playerStateFlow.setValue(playerStateCopy);
                break;
            }
            case 3: {
                Log.d("ExoPlayerManager", "Плеер готов к воспроизведению");
                // Reaching ready cancels pending retries before the flags are cleared.
                exoPlayerManager.cancelRetries();
                PlayerState playerStateCopy = PlayerState.copy((PlayerState) playerStateFlow.getValue(), null, false, false, 0L, 0L, 0L, 0, 0.0F, 0, false, null, null, 0, 7163);
                playerStateFlow.setValue(playerStateCopy);
                break;
            }
            case 4: {
                Log.d("ExoPlayerManager", "Воспроизведение завершено");
                PlayerState playerState = (PlayerState) playerStateFlow.getValue();
                long currentPosition = player.getCurrentPosition();
                // End of playback stores the final position, clamped to 0 if negative.
                PlayerState playerStateCopy = PlayerState.copy(playerState, null, false, false, currentPosition < 0L ? 0L : currentPosition, 0L, 0L, 0, 0.0F, 0, false, null, null, 0, 8181);
                playerStateFlow.setValue(playerStateCopy);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Log.e("ExoPlayerManager", "Ошибка воспроизведения", playbackException);
        // The manager decides how to handle the error once it has been logged.
        this.manager.onPlayerError(playbackException);
    }
}
