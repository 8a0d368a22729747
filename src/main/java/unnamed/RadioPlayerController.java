package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Drives ExoPlayer for one station at a time and publishes StationState through a state flow.
 */
public final class RadioPlayerController {
    public Integer errorCode;
    public Integer lastErrorCode;
    public boolean isPlaying;
    public LaunchedJob logQuery;
    public final ExoPlayer player;
    public final LibraryRepository libraryRepository;
    public final AudioFocusManager2 controller;
    public final MediaItemUtils mediaValidator;
    public final ProfileStore profileStore;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final CoroutineScope2 logger;
    public final ConcurrentHashMap repository;

    public RadioPlayerController(ExoPlayer exoPlayer, LibraryRepository libraryRepository, AudioFocusManager2 audioFocusManager2, MediaItemUtils mediaItemUtils, ProfileStore profileStore) {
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
        this.stateFlow = StateFlowFactory.create(new StationState(7));
        this.state = new StateFlow(this.stateFlow);
        ParentJob parentJob = JobFactory.create();
        DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
        this.logger = CoroutineBuilders.create(CoroutineContextKt.plusElement(parentJob, DefaultDispatcher.INSTANCE));
        this.repository = new ConcurrentHashMap();
        exoPlayer.addListener(new PlayerStateListener(this));
    }

    /**
     * Each cleanup step is guarded separately so one failure does not skip the rest or the ERROR
     * state.
     */
    public final void handleError(int i, Exception exc) {
        Player exoPlayer = this.player;
        Log.e("RadioPlayerController", "Не удалось запустить радиостанцию " + i, exc);
        // Also clears isPlaying, so later buffering is treated as a first start again.
        cancelRetry();
        this.errorCode = null;
        this.lastErrorCode = null;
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
        StationState stationState = createState(i, PlaybackStatus2.ERROR);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(null, stationState);
    }

    /**
     * The station is looked up by id in repository; a missing entry yields a null QueryEvent in
     * the state.
     */
    public final StationState createState(int i, PlaybackStatus2 playbackStatus2) {
        return new StationState(Integer.valueOf(i), (QueryEvent) this.repository.get(Integer.valueOf(i)), playbackStatus2);
    }

    /**
     * Before the first PLAYING, buffering is published directly; afterwards it starts at most one
     * retry job instead of changing state.
     */
    public final void onBuffering(int i) {
        if (!this.isPlaying) {
            StationState stationState = createState(i, PlaybackStatus2.BUFFERING);
            MutableStateFlow mutableStateFlow = this.stateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(null, stationState);
            return;
        }
        Job job = this.logQuery;
        // A retry job that is still active is kept, so repeated buffering events do not stack
        // jobs.
        if (job != null && job.isActive()) {
            return;
        }
        RetryLambda retryLambda = new RetryLambda(this, i, null, 2);
        this.logQuery = BuildersKt.launch(this.logger, null, null, retryLambda, 3);
    }

    /**
     * Reaching PLAYING cancels any pending retry and marks the stream as started.
     */
    public final void onPlaying(int i) {
        this.isPlaying = true;
        Job job = this.logQuery;
        if (job != null) {
            job.cancel(null);
        }
        this.logQuery = null;
        StationState stationState = createState(i, PlaybackStatus2.PLAYING);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(null, stationState);
    }

    /**
     * Does nothing unless the current media item passes MediaItemUtils.isValid.
     */
    public final void stopPlayback() {
        boolean zIsValid;
        Player exoPlayer = this.player;
        MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
        this.mediaValidator.getClass();
        zIsValid = MediaItemUtils.isValid(currentMediaItem);
        if (zIsValid) {
            cancelRetry();
            this.errorCode = null;
            this.lastErrorCode = null;
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            this.controller.abandonFocus();
            // StationState(7) is the same initial value the flow is created with.
            StationState stationState = new StationState(7);
            MutableStateFlow mutableStateFlow = this.stateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(null, stationState);
        }
    }

    /**
     * Callers rely on this also resetting isPlaying to false.
     */
    public final void cancelRetry() {
        Job job = this.logQuery;
        if (job != null) {
            job.cancel(null);
        }
        this.logQuery = null;
        this.isPlaying = false;
    }
}
