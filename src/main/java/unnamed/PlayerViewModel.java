/*
 * Exposes equalizer UI state as a MutableStateFlow of EqualizerUiState. The constructor seeds the
 * flow with a disabled, NEUTRAL, empty-band state and checks that the repository's playback,
 * index, queue and progress flows are non-null. It then logs and calls PlayerViewModelStart.start
 * with the finished instance. updateEqualizerState rebuilds the state from the AudioEngine behind
 * the equalizer field. Any exception there becomes a disabled state carrying an error message
 * instead of propagating.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerViewModel extends ViewModel {
    public final AnalyticsTracker equalizer;
    public final ViewModelHolder playerHandle;
    public final MutableStateFlow uiState;

    public PlayerViewModel(PlayerRepository playerRepository, AnalyticsTracker equalizer, ViewModelHolder playerHandle) {
        this.equalizer = equalizer;
        this.playerHandle = playerHandle;
        List bands = Collections.emptyList();
        RenderQuality preset = RenderQuality.NEUTRAL;
        // The starting state: disabled, NEUTRAL preset, no bands, zero band count and no error.
        this.uiState = StateFlowKt.MutableStateFlow(new EqualizerUiState(false, preset, bands, 0, null));
        PlayerRepository repository = playerRepository;
        Object playerState = repository.getPlaybackFlow();
        // Each getClass() call throws NullPointerException on a null flow, so a repository missing
        // any of these flows fails construction here.
        playerState.getClass();
        Object observableState = playerState;
        repository.getIndexFlow().getClass();
        repository.getQueueFlow().getClass();
        repository.getProgressFlow().getClass();
        Log.d("PlayerViewModel",
                "PlayerViewModel \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d");
        // Called last, after every field is assigned, so start receives a fully set-up instance.
        PlayerViewModelStart.start(this);
    }

    public final void updateEqualizerState() {
        MutableStateFlow state = this.uiState;
        AnalyticsTracker equalizer = this.equalizer;
        try {
            // The cast to AudioEngine sits inside the try. An equalizer of another type therefore
            // ends up as an error state through the catch, instead of throwing to the caller.
            boolean enabled = ((AudioEngine) equalizer).isActive();
            List list;
            if (enabled) {
                // Produces one entry per curve point, from 0 to curvePointCount - 1.
                IntRange range = RangesKt.until(0, AudioEngine.curvePointCount);
                ArrayList levels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                list = levels;
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int band = ((IntIterator) iterator).nextInt();
                    AudioEngine controller = (AudioEngine) equalizer;
                    float level;
                    if (band >= 0) {
                        float[] bandLevels = controller.bandGains;
                        // Indexes past the end of bandGains read as 0. With curvePointCount 5 and
                        // three gains, the list is [g0, g1, g2, 0, 0].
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
                list = Collections.emptyList();
            }
            // A disabled engine reports the NEUTRAL preset and an empty band list, whatever its
            // stored state.
            RenderQuality preset = enabled ? ((AudioEngine) equalizer).state : RenderQuality.NEUTRAL;
            EqualizerUiState value = (EqualizerUiState) state.getValue();
            EqualizerUiState updated = EqualizerUiState.copy(value, enabled, preset, list, AudioEngine.curvePointCount, null, 0);
            state.setValue(updated);
        } catch (Exception e) {
            Log.e("PlayerViewModel",
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0438 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u044d\u043a\u0432\u0430\u043b\u0430\u0439\u0437\u0435\u0440\u0430",
                    e);
            // The error state is marked disabled, and its message is a fixed prefix followed by
            // the exception's message.
            EqualizerUiState updated = EqualizerUiState.copy((EqualizerUiState) state.getValue(), false, null, null, 0,
                    ("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u044d\u043a\u0432\u0430\u043b\u0430\u0439\u0437\u0435\u0440\u0430: "
                    + e.getMessage()), 14);
            state.setValue(updated);
        }
    }

    @Override
    public final void onCleared() {
        Log.d("PlayerViewModel", "PlayerViewModel \u043e\u0447\u0438\u0449\u0430\u0435\u0442\u0441\u044f");
        // Only logs and null-checks playerHandle; nothing is released here.
        playerHandle.getClass();
    }
}
