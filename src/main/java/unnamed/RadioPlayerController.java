/*
 * Plays radio stations on an ExoPlayer and publishes each change through stateFlow, exposed
 * read-only as state. Each change is a StationState holding the station id, the station looked up
 * in repository and a status. A PlayerStateListener created with this controller is registered at
 * construction. playItem starts playback on the player's application thread, and onBuffering and
 * onPlaying move the status. handleError and stopPlayback tear down the player, its media items
 * and audio focus. isPlaying and logQuery decide whether a background RepeatJob may run.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import android.os.Handler;
import androidx.media3.common.MediaMetadata;
import java.util.List;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ru.dj.android.data.radio.RadioStation;

import java.util.concurrent.ConcurrentHashMap;

public final class RadioPlayerController implements AudioController {
    /**
     * Both error codes are cleared together on every stop and every error.
     */
    public Integer errorCode;
    public Integer lastErrorCode;
    /**
     * Set by onPlaying and cleared by cancelRetry; it decides whether buffering is shown or handed
     * to a background job.
     */
    public boolean isPlaying;
    public Job logQuery;
    public final ExoPlayer player;
    public final LibraryRepository libraryRepository;
    public final AudioFocusController controller;
    public final MediaItemUtils mediaValidator;
    public final RadioRepository profileStore;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final CoroutineScope logger;
    /**
     * Maps station ids to stations for createState; an id with no entry gives a state with a null
     * station.
     */
    public final ConcurrentHashMap repository;

    public RadioPlayerController(ExoPlayer exoPlayer, LibraryRepository libraryRepository, AudioFocusController audioFocusManager2, MediaItemUtils mediaItemUtils, RadioRepository profileStore) {
        exoPlayer.getClass();
        libraryRepository.getClass();
        audioFocusManager2.getClass();
        mediaItemUtils.getClass();
        profileStore.getClass();
        this.player = exoPlayer;
        this.libraryRepository = libraryRepository;
        this.controller = audioFocusManager2;
        this.mediaValidator = mediaItemUtils;
        this.profileStore = profileStore;
        this.stateFlow = StateFlowFactory.create(new StationState(null, null, ItemStatus.IDLE));
        this.state = FlowKt.asStateFlow(this.stateFlow);
        CompletableJob parentJob = JobFactory.create();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Scope for the background job, running on the default dispatcher under its own parent
        // job.
        this.logger = CoroutineBuilders.create(CoroutineContextKt.plusElement(parentJob, DefaultDispatcher.INSTANCE));
        this.repository = new ConcurrentHashMap();
        exoPlayer.addListener(new PlayerStateListener(this));
    }

    public final void handleError(int i, Exception exc) {
        Player exoPlayer = this.player;
        Log.e("RadioPlayerController", "Не удалось запустить радиостанцию " + i, exc);
        cancelRetry();
        this.errorCode = null;
        this.lastErrorCode = null;
        // Each teardown step has its own try, so one failing step neither skips the rest nor stops
        // the ERROR state from being published.
        try {
            exoPlayer.stop();
        } catch (Throwable unused) {
        }
        try {
            exoPlayer.clearMediaItems();
        } catch (Throwable unused2) {
        }
        try {
            this.controller.abandonFocus();
        } catch (Throwable unused3) {
        }
        StationState stationState = createState(i, ItemStatus.ERROR);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(stationState);
    }

    public final StationState createState(int i, ItemStatus playbackStatus2) {
        // Example: id 7 with no entry in repository yields StationState(7, null, status).
        return new StationState(Integer.valueOf(i), (RadioStation) this.repository.get(Integer.valueOf(i)), playbackStatus2);
    }

    public final void onBuffering(int i) {
        // Until the station has played, buffering is published as BUFFERING. After that, a
        // rebuffer leaves the state alone and starts a RepeatJob instead.
        if (!this.isPlaying) {
            StationState stationState = createState(i, ItemStatus.BUFFERING);
            MutableStateFlow mutableStateFlow = this.stateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(stationState);
            return;
        }
        Job job = this.logQuery;
        // An active job is left running, so repeated buffering events never start a second one.
        if (job != null && job.isActive()) {
            return;
        }
        RepeatJob retryLambda = new RepeatJob(this, i, null, 2);
        this.logQuery = BuildersKt.launch(this.logger, null, null, retryLambda, 3);
    }

    public final void onPlaying(int i) {
        // Playing cancels any pending job and clears logQuery before publishing PLAYING.
        this.isPlaying = true;
        Job job = this.logQuery;
        if (job != null) {
            job.cancel(null);
        }
        this.logQuery = null;
        StationState stationState = createState(i, ItemStatus.PLAYING);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(stationState);
    }

    public final void stopPlayback() {
        boolean zIsValid;
        Player exoPlayer = this.player;
        MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
        this.mediaValidator.getClass();
        zIsValid = MediaItemUtils.isValid(currentMediaItem);
        // Nothing happens unless MediaItemUtils.isValid accepts the current item, so the call is a
        // no-op for any item it rejects.
        if (zIsValid) {
            cancelRetry();
            this.errorCode = null;
            this.lastErrorCode = null;
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            this.controller.abandonFocus();
            // The same initial value the flow is created with.
            StationState stationState = new StationState(null, null, ItemStatus.IDLE);
            MutableStateFlow mutableStateFlow = this.stateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(stationState);
        }
    }

    public final void cancelRetry() {
        Job job = this.logQuery;
        if (job != null) {
            job.cancel(null);
        }
        this.logQuery = null;
        // Resetting isPlaying makes the next buffering event publish BUFFERING again.
        this.isPlaying = false;
    }

    /**
     * Plays the station's live stream on the shared player, on the player's own thread; a failure
     * to start goes to handleError. The player listener then loads the station and, once it plays,
     * joins it as a listener.
     */
    @Override
    public final void playItem(List<RadioStation> items, RadioStation item) {
        // The media id puts the station id after a fixed prefix, the URI is the station's stream,
        // and the metadata carries its name as the title.
        MediaItem mediaItem = new MediaItem.Builder()
                .setMediaId("dj:auto:v1/station/" + item.getId())
                .setUri(item.getStreamUrl())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(item.getName()).setIsPlayable(true).build())
                .build();
        // ExoPlayer must be used on its application looper, so the calls are posted there;
        // playItem itself returns before playback starts.
        new Handler(this.player.getApplicationLooper()).post(() -> {
            try {
                this.controller.requestFocus();
                this.player.setMediaItem(mediaItem);
                this.player.prepare();
                this.player.play();
            } catch (Exception e) {
                handleError(item.getId(), e);
            }
        });
    }
}
