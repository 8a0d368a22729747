package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Join: the player under a section as the settings screen (SettingsScreen.kt) calls it: {@code PlayerControls} is
 * PlayerContentKt.PlayerContent (the same 23 parameters in the same order; the home screen's call is mended to it).
 */
public final class PlayerControlsKt {
    private PlayerControlsKt() {}

    public static void PlayerControls(PlayerUiState state, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onStop, Function0 onCollapse, Function0 onShuffle, Function0 onRepeat, Function1 onTrackClick,
            Function0 onOpenQueue, Function0 onOpenHistory, Function0 onLike, Function0 onDislike,
            Function1 onSleepTimerChange, Function0 onOpenSleepTimer, boolean sleepTimerActive, Function0 onOpenSettings,
            Function1 onHistoryItemClick, Set selectedIds, TrackDownloadState downloadState, Function0 onChartClose,
            Function1 onChartTracks, Modifier modifier, Composer composer, int changed, int changed1, int changed2,
            int mask) {
        PlayerContentKt.PlayerContent(state, onPlayPause, onPrevious, onNext, onStop, onCollapse, onShuffle, onRepeat,
                onTrackClick, onOpenQueue, onOpenHistory, onLike, onDislike, onSleepTimerChange, onOpenSleepTimer,
                sleepTimerActive, onOpenSettings, onHistoryItemClick, selectedIds, downloadState, onChartClose, onChartTracks,
                modifier, composer, changed, changed1, changed2, mask);
    }
}
