/*
 * Zero-argument callback bound to one HomeViewModel and an action number. invoke maps the number
 * to a single view-model call: scrub and swipe pause and resume, like and offline toggles,
 * playback controls, full or mini player, or launching a HomeTask job. Most actions return Unit.
 * Action 6 tries to start a refresh and returns a Boolean that tells whether it started.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dj.android.data.model.Track;
import kotlin.Unit;

public final class PlayerActionInvoker implements Function0 {

    public final int action;
    public final HomeViewModel viewModel;

    public PlayerActionInvoker(HomeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any value outside 0 to 12, negatives included, falls to the default branch, which
        // launches HomeTask variant 2.
        switch (action) {
            case 0:
                viewModel.pauseForScrub();
                return Unit.INSTANCE;
            case 1:
                viewModel.resumeAfterScrub();
                return Unit.INSTANCE;
            case 2:
                viewModel.pauseForSwipe();
                return Unit.INSTANCE;
            case 3:
                viewModel.resumeAfterSwipe();
                return Unit.INSTANCE;
            case 4:
                viewModel.toggleCurrentTrackLike();
                return Unit.INSTANCE;
            case 5:
                // Reads the current track from the latest player state. With no current track,
                // nothing happens.
                Track currentTrack = ((PlayerUiState)viewModel.playerState.getValue()).currentTrack;
                if (currentTrack != null) {
                    viewModel.toggleTrackOffline(currentTrack);
                }
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow playingFlow = viewModel.getRefreshing();
                // Refuses while a pull's load runs, the first load runs, or refreshing is shown, and
                // resets refreshing to false.
                if (!viewModel.refreshAllowed || ((Boolean)viewModel.getInitialLoading().getValue()).booleanValue() ||
                        ((Boolean)playingFlow.getValue()).booleanValue()) {
                    playingFlow.setValue(Boolean.FALSE);
                    return Boolean.valueOf(false);
                }
                // Blocks further starts until the load allows them again; any previous job is cancelled
                // before the new one launches.
                viewModel.refreshAllowed = false;
                Job job = viewModel.refreshTask;
                if (job != null) {
                    job.cancel(null);
                }
                // The job is kept in refreshTask so that a later accepted refresh can cancel it.
                viewModel.refreshTask = f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 1), 3);
                // setPending(true) and the session refresh run right after the launch and do not
                // wait for the job.
                viewModel.setPending(true);
                ((DjRepository)viewModel.getRepository()).getUserSession().refresh();
                // Callers get true only on this path. Every refusal above returns false.
                return Boolean.valueOf(true);
            case 7:
                viewModel.togglePlayerPlayPause();
                return Unit.INSTANCE;
            case 8:
                viewModel.previousPlayerItem();
                return Unit.INSTANCE;
            case 9:
                viewModel.nextPlayerItem();
                return Unit.INSTANCE;
            case 10:
                viewModel.showFullPlayer();
                return Unit.INSTANCE;
            case 11:
                viewModel.showMiniPlayer();
                return Unit.INSTANCE;
            case 12:
                // The job from HomeTask variant 3 is not stored, so unlike action 6 nothing here
                // can cancel it later.
                f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 3), 3);
                return Unit.INSTANCE;
            default:
                f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
