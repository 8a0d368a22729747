/*
 * Replays the full player composable when the Compose runtime restarts its scope. The call site
 * stores all 23 arguments, the three changed-flag words and the defaults mask in final fields.
 * Later the runtime invokes this object with a composer, and invoke passes the captured values
 * straight back to PlayerContentKt.PlayerContent. A restart therefore never sees arguments newer
 * than those of the composition that registered it.
 */
package unnamed;

import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of the full player (PlayerContentKt.PlayerContent) with the same arguments; kind 1 is registered by its
 * early exit (nothing to show), kind 0 at its end.
 */
public final class PlayerContentUpdate implements Function2 {
    public final PlayerUiState state;
    public final Function0 onPlayPause, onPrevious, onNext, onStop, onCollapse, onShuffle, onRepeat;
    public final Function1 onTrackClick;
    public final Function0 onOpenQueue, onOpenHistory, onLike, onDislike;
    public final Function1 onSleepTimerChange;
    public final Function0 onOpenSleepTimer;
    public final boolean sleepTimerActive;
    public final Function0 onOpenSettings;
    public final Function1 onHistoryItemClick;
    public final Set selectedIds;
    public final TrackDownloadState chartState;
    public final Function0 onChartClose;
    public final Function1 onChartTracks;
    public final Modifier modifier;
    /**
     * Compose packs three state bits per parameter into each changed word, ten parameters to a
     * word, so the 23 parameters fill three words and modifier, the 23rd, lands in changed2;
     * defaults has one bit per parameter left at its default value.
     */
    public final int changed, changed1, changed2, defaults, kind;

    public PlayerContentUpdate(PlayerUiState state, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onStop, Function0 onCollapse, Function0 onShuffle, Function0 onRepeat, Function1 onTrackClick,
            Function0 onOpenQueue, Function0 onOpenHistory, Function0 onLike, Function0 onDislike,
            Function1 onSleepTimerChange, Function0 onOpenSleepTimer, boolean sleepTimerActive, Function0 onOpenSettings,
            Function1 onHistoryItemClick, Set selectedIds, TrackDownloadState chartState, Function0 onChartClose,
            Function1 onChartTracks, Modifier modifier, int changed, int changed1, int changed2, int defaults, int kind) {
        this.state = state;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onStop = onStop;
        this.onCollapse = onCollapse;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.onTrackClick = onTrackClick;
        this.onOpenQueue = onOpenQueue;
        this.onOpenHistory = onOpenHistory;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onSleepTimerChange = onSleepTimerChange;
        this.onOpenSleepTimer = onOpenSleepTimer;
        this.sleepTimerActive = sleepTimerActive;
        this.onOpenSettings = onOpenSettings;
        this.onHistoryItemClick = onHistoryItemClick;
        this.selectedIds = selectedIds;
        this.chartState = chartState;
        this.onChartClose = onChartClose;
        this.onChartTracks = onChartTracks;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first word only, which tells the restarted call to run its body
        // rather than skip it as unchanged; every word goes through updateChangedFlags, the
        // runtime's adjustment for flags replayed outside the parent's call, while defaults passes
        // as stored.
        PlayerContentKt.PlayerContent(state, onPlayPause, onPrevious, onNext, onStop, onCollapse, onShuffle, onRepeat,
                onTrackClick, onOpenQueue, onOpenHistory, onLike, onDislike, onSleepTimerChange, onOpenSleepTimer,
                sleepTimerActive, onOpenSettings, onHistoryItemClick, selectedIds, chartState, onChartClose,
                onChartTracks, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2),
                defaults);
        return Unit.INSTANCE;
    }
}
