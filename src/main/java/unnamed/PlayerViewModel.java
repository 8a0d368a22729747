package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerViewModel extends lj5 {
    public final AnalyticsTracker equalizer;
    public final ViewModelHolder playerHandle;
    public final ot4 uiState;

    public PlayerViewModel(PlayerRepository playerRepository, AnalyticsTracker equalizer, ViewModelHolder playerHandle) {
        this.equalizer = equalizer;
        this.playerHandle = playerHandle;
        EmptyItems bands = EmptyItems.instance;
        EqualizerPreset preset = EqualizerPreset.NEUTRAL;
        // The UI state starts disabled with the neutral preset, no bands, zero band count and no
        // error message.
        this.uiState = StateFlows.create(new EqualizerUiState(false, preset, bands, 0, null));
        PlayerRepositoryImpl repository = (PlayerRepositoryImpl) playerRepository;
        StateSource playerState = repository.playerState;
        // These getClass calls only force a NullPointerException if a repository field is null.
        playerState.getClass();
        ObservableState observableState = (ObservableState) (Object) playerState;
        repository.currentTrack.getClass();
        repository.playbackQueue.getClass();
        repository.playbackPosition.getClass();
        Log.d("PlayerViewModel",
                "PlayerViewModel \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d");
        // Starts the view model's background work on the view model's own scope once construction
        // is done.
        CoroutineLauncher.launch(AlphaModifierKt.scopeOf(this), null, null, new SuspendBlock(22, null, this), 3);
    }

    public final void updateEqualizerState() {
        ot4 state = this.uiState;
        AnalyticsTracker equalizer = this.equalizer;
        try {
            boolean enabled = ((EqualizerController) equalizer).isEnabled();
            List list;
            if (enabled) {
                // One entry per band index from 0 up to bandCount, exclusive.
                IntSpan range = RangeUtils.until(0, EqualizerController.bandCount);
                ArrayList levels = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
                list = levels;
                Iterator iterator = range.iterator();
                while (((IntSpanIterator) iterator).hasMore) {
                    int band = ((IntValueIterator) iterator).nextInt();
                    EqualizerController controller = (EqualizerController) equalizer;
                    float level;
                    // Band indexes outside the level array report 0, so a bandCount larger than
                    // the array still yields a full list.
                    if (band >= 0) {
                        float[] bandLevels = controller.bandLevels;
                        if (band < bandLevels.length) {
                            level = bandLevels[band];
                        } else {
                            level = 0.0F;
                        }
                    } else {
                        level = 0.0F;
                    }
                    levels.add(new Float(level));
                }
            } else {
                // When disabled, the list is empty and the preset falls back to neutral.
                list = EmptyItems.instance;
            }
            EqualizerPreset preset = enabled ? ((EqualizerController) equalizer).currentPreset : EqualizerPreset.NEUTRAL;
            EqualizerUiState value = (EqualizerUiState) state.getValue();
            EqualizerUiState updated = EqualizerUiState.copy(value, enabled, preset, list, EqualizerController.bandCount, null, 2);
            // The new state is built from the current value, so fields not passed in keep their
            // present values.
            state.k(null, updated);
        } catch (Exception e) {
            Log.e("PlayerViewModel",
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0438 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u044d\u043a\u0432\u0430\u043b\u0430\u0439\u0437\u0435\u0440\u0430",
                    e);
            EqualizerUiState updated = EqualizerUiState.copy((EqualizerUiState) state.getValue(), false, null, null, 0,
                    StringHelper.concat("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u044d\u043a\u0432\u0430\u043b\u0430\u0439\u0437\u0435\u0440\u0430: ",
                    e.getMessage()), 31);
            state.k(null, updated);
        }
    }

    @Override
    public final void onCleared() {
        Log.d("PlayerViewModel", "PlayerViewModel \u043e\u0447\u0438\u0449\u0430\u0435\u0442\u0441\u044f");
        // Only a null check on the handle; nothing is released here.
        playerHandle.getClass();
    }
}
