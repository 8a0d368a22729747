/*
 * Turns Media3 Player callbacks into StationState values published on the controller's stateFlow.
 * Every callback reads and writes fields of the one shared controller. The current station id
 * lives in controller.errorCode. A media item transition sets or clears that id and starts a
 * background load when the repository lacks the station. Changes in playing and playback state
 * then pick PLAYING, BUFFERING or PAUSED for that id. A player error clears the id, abandons focus
 * and publishes ERROR.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerStateListener implements Player.Listener {
    public final RadioPlayerController controller;

    public PlayerStateListener(RadioPlayerController audioController) {
        this.controller = audioController;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        MutableStateFlow mutableStateFlow = this.controller.stateFlow;
        Player player = this.controller.player;
        Integer errorCode = this.controller.errorCode;
        // With no current station these callbacks publish nothing.
        if (errorCode != null) {
            int intValue = errorCode.intValue();
            if (z) {
                Integer lastErrorCode = this.controller.lastErrorCode;
                // The mode-1 RepeatJob is launched only when the id differs from lastErrorCode. It
                // therefore runs once per station until a transition to another station or to a
                // non-station item clears lastErrorCode.
                if (lastErrorCode == null || lastErrorCode.intValue() != intValue) {
                    this.controller.lastErrorCode = errorCode;
                    CoroutineScope scope = this.controller.logger;
                    Dispatchers applicationScope = Dispatchers.INSTANCE;
                    CoroutineLauncher.launch(scope, IoDispatcher.io, null, new RepeatJob(this.controller, intValue, null, 1), 2);
                }
                this.controller.onPlaying(intValue);
                return;
            }
            // State 3 is Player.STATE_READY. If play was requested but the player is not yet
            // ready, the state is reported as buffering.
            if (player.getPlayWhenReady() && player.getPlaybackState() != 3) {
                this.controller.onBuffering(intValue);
                return;
            }
            // Play is still requested and the controller's isPlaying flag is set, so PLAYING is
            // kept instead of reporting a pause.
            if (player.getPlayWhenReady() && this.controller.isPlaying) {
                StationState playbackStatusValueCreateState = this.controller.createState(intValue, ItemStatus.PLAYING);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(playbackStatusValueCreateState);
                return;
            }
            // A real pause cancels and forgets the logQuery job before PAUSED is published.
            Job playbackJob = this.controller.logQuery;
            if (playbackJob != null) {
                playbackJob.cancel(null);
            }
            this.controller.logQuery = null;
            StationState playbackStatusValueCreateState2 = this.controller.createState(intValue, ItemStatus.PAUSED);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(playbackStatusValueCreateState2);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        MediaId mediaIdValue;
        StationMediaId parsedMediaId;
        Integer num = null;
        if (mediaItem != null) {
            String str = mediaItem.mediaId;
            mediaIdValue = str != null ? StationMediaId.parse(str) : null;
        } else {
            mediaIdValue = null;
        }
        // Only a StationMediaId yields an id. A null item, a null media id or another MediaId type
        // falls through to the IDLE reset.
        if (mediaIdValue instanceof StationMediaId) {
            parsedMediaId = (StationMediaId) mediaIdValue;
        } else {
            parsedMediaId = null;
        }
        if (parsedMediaId != null) {
            num = parsedMediaId.stationId;
        }
        if (num != null) {
            this.controller.mediaValidator.getClass();
            if (MediaItemUtils.isValid(mediaItem)) {
                // Moving to a different station cancels the pending retry and clears
                // lastErrorCode, so the next play event launches the mode-1 job again.
                if (!TrackUtils.areEqual(this.controller.errorCode, num)) {
                    this.controller.cancelRetry();
                    this.controller.lastErrorCode = null;
                }
                this.controller.errorCode = num;
                if (this.controller.player.isPlaying()) {
                    this.controller.onPlaying(num.intValue());
                } else {
                    this.controller.onBuffering(num.intValue());
                }
                int intValue = num.intValue();
                // A station already in the repository needs no load. Otherwise a mode-0 RepeatJob
                // is launched on the IO dispatcher.
                if (this.controller.repository.containsKey(num)) {
                    return;
                }
                CoroutineScope scope = this.controller.logger;
                Dispatchers applicationScope = Dispatchers.INSTANCE;
                CoroutineLauncher.launch(scope, IoDispatcher.io, null, new RepeatJob(this.controller, intValue, null, 0), 2);
                return;
            }
        }
        // Reached for non-station items and for items that fail the validator. Both ids are
        // cleared and IDLE is published with no item.
        this.controller.cancelRetry();
        this.controller.errorCode = null;
        this.controller.lastErrorCode = null;
        MutableStateFlow mutableStateFlow = this.controller.stateFlow;
        StationState playbackStatusValue = new StationState(null, null, ItemStatus.IDLE);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(playbackStatusValue);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        Player player = this.controller.player;
        MutableStateFlow mutableStateFlow = this.controller.stateFlow;
        Integer errorCode = this.controller.errorCode;
        if (errorCode != null) {
            int intValue = errorCode.intValue();
            // STATE_IDLE (1) keeps the current value if it already names this station with a
            // status other than IDLE or ERROR, and republishes it. For example, with current id 7,
            // a PAUSED state for 7 is republished, while a state for 5 becomes BUFFERING for 7.
            if (i == 1) {
                StationState playbackStatusValue = (StationState) mutableStateFlow.getValue();
                Integer num = playbackStatusValue.itemId;
                if (num == null || num.intValue() != intValue || playbackStatusValue.status == ItemStatus.IDLE || playbackStatusValue.status == ItemStatus.ERROR) {
                    playbackStatusValue = this.controller.createState(intValue, ItemStatus.BUFFERING);
                }
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(playbackStatusValue);
            } else if (i == 2) {
                this.controller.onBuffering(intValue);
            } else if (i == 3) {
                Job playbackJob = this.controller.logQuery;
                if (playbackJob != null) {
                    playbackJob.cancel(null);
                }
                this.controller.logQuery = null;
                if (player.isPlaying()) {
                    this.controller.onPlaying(intValue);
                    return;
                }
                if (player.getPlayWhenReady() && this.controller.isPlaying) {
                    StationState playbackStatusValueCreateState = this.controller.createState(intValue, ItemStatus.PLAYING);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(playbackStatusValueCreateState);
                    return;
                }
                StationState playbackStatusValueCreateState2 = this.controller.createState(intValue, ItemStatus.PAUSED);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(playbackStatusValueCreateState2);
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        // The id is read before errorCode is cleared, so the ERROR state can still name the
        // station. lastErrorCode is left unchanged here.
        Integer num = this.controller.errorCode;
        this.controller.cancelRetry();
        this.controller.errorCode = null;
        this.controller.controller.abandonFocus();
        MutableStateFlow mutableStateFlow = this.controller.stateFlow;
        StationState playbackStatusValueCreateState = num != null ? this.controller.createState(num.intValue(), ItemStatus.ERROR) : new StationState(null, null, ItemStatus.ERROR);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(playbackStatusValueCreateState);
    }
}
