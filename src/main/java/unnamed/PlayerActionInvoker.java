package unnamed;

import kotlin.jvm.functions.Function0;

import ru.dj.android.data.model.Track;

public final class PlayerActionInvoker implements Function0 {

    public final int action;
    public final HomeViewModel viewModel;

    public PlayerActionInvoker(HomeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                viewModel.controller.play();
                return ge5.a;
            case 1:
                viewModel.controller.pause();
                return ge5.a;
            case 2:
                viewModel.controller.stop();
                return ge5.a;
            case 3:
                viewModel.controller.skipNext();
                return ge5.a;
            case 4:
                viewModel.controller.skipPrevious();
                return ge5.a;
            case 5:
                // Does nothing when no current track is known.
                Track currentTrack = ((PlayerState2)viewModel.playerState.getValue()).track;
                if (currentTrack != null) {
                    viewModel.player.playTrack(currentTrack);
                }
                return ge5.a;
            case 6:
                ot4 playingFlow = viewModel.playing;
                // Refuses while play is disallowed, loading, or already playing, and resets
                // playing to false.
                if (!viewModel.canPlay || ((Boolean)viewModel.loading.getValue()).booleanValue() ||
                        ((Boolean)playingFlow.getValue()).booleanValue()) {
                    playingFlow.k(null, Boolean.FALSE);
                    return Boolean.valueOf(false);
                }
                // Blocks further starts until canPlay is set again; any previous job is cancelled
                // before the new one launches.
                viewModel.canPlay = false;
                d92 job = viewModel.job;
                if (job != null) {
                    job.g(null);
                }
                viewModel.job = f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 1), 3);
                viewModel.setPending(true);
                ((DjRepository)viewModel.repository).userSession.refresh();
                // Returns whether a start was triggered; other actions return the unit value.
                return Boolean.valueOf(true);
            case 7:
                viewModel.controller.send(PlaybackCommands.SHUFFLE);
                return ge5.a;
            case 8:
                viewModel.controller.send(PlaybackCommands.LIKE);
                return ge5.a;
            case 9:
                viewModel.controller.send(PlaybackCommands.REPEAT);
                return ge5.a;
            case 10:
                viewModel.controller.send(PlaybackCommands.DISLIKE);
                return ge5.a;
            case 11:
                viewModel.controller.send(PlaybackCommands.SHARE);
                return ge5.a;
            case 12:
                f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 3), 3);
                return ge5.a;
            default:
                f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                        new HomeTask(viewModel, null, 2), 3);
                return ge5.a;
        }
    }
}
