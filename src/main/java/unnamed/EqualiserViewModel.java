/*
 * Keeps the settings screen's equaliser and download options in a single EqualizerState flow, and
 * keeps SharedPreferences, the audio engine behind the equaliser field and that state in step. The
 * constructor rebuilds the state from preferences. If a named preset is stored, it writes that
 * preset's levels back to storage and applies them when the equaliser is on, then starts two
 * PlaybackActionCoroutine jobs. Most setters check a feature flag first, and those that persist a
 * value write the preference before the state. Band levels reach the engine only through
 * setBandGain, which does nothing while the state says the equaliser is off.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;
import ru.dj.android.R;

public final class EqualiserViewModel extends ViewModel
{
    public final SessionPrefs settings;
    public final AppRepository eqEngine;
    /**
     * Player manager: the source of presetFlow (its observed player state) and bandFlow (its
     * progress state), and the target of setHighQualityStream's toggle.
     */
    public final PlayerManager presets;
    /**
     * Offline repository: the source of qualityFlow and, together with the view model scope, of
     * cellularFlow.
     */
    public final OfflineRepository streams;
    /**
     * Engine that receives band gains and the enabled switch. It is cast to AudioEngine or
     * AudioSessionSource at each use, so the instance passed in must implement both or those calls
     * fail with ClassCastException.
     */
    public final AnalyticsTracker equaliser;
    /**
     * Feature flags. The constructor reads its featureFlag gate once, while the setters call
     * isEnabled for EQUALIZER or OFFLINE_DOWNLOADS on every call.
     */
    public final AppTracker appConfig;
    public final Context context;
    /**
     * Every update after construction replaces the whole EqualizerState through copy, so
     * collectors of stateFlow see each change as a new value.
     */
    public final MutableStateFlow<EqualizerState> state;
    /**
     * Read-only view of state for the UI.
     */
    public final StateFlow stateFlow;
    public final MutableStateFlow presetFlow;
    public final StateFlow bandFlow;
    public final StateFlow qualityFlow;
    public final StateFlow cellularFlow;
    
    public EqualiserViewModel(final SessionPrefs settings, final AppRepository eqEngine, final PlayerManager presets, final OfflineRepository streams, final AnalyticsTracker equaliser, final AppTracker appConfig, final Context context) {
        super();
        settings.getClass();
        eqEngine.getClass();
        presets.getClass();
        streams.getClass();
        equaliser.getClass();
        appConfig.getClass();
        // The gate is read once here, and its isEnabled result forces the enabled flag and both
        // quality flags to false below.
        final PremiumGate featureFlag = appConfig.featureFlag;
        context.getClass();
        this.settings = settings;
        this.eqEngine = eqEngine;
        this.presets = presets;
        this.streams = streams;
        this.equaliser = equaliser;
        this.appConfig = appConfig;
        this.context = context;
        final SharedPreferences preferences = settings.getPreferences();
        final String empty = "";
        // A null stored name becomes an empty string, so the blank checks below cover both an
        // absent name and an empty one.
        String presetName = preferences.getString("currentEqPreset", "");
        if (presetName == null) {
            presetName = "";
        }
        List bandGains;
        // A named preset takes its levels from EqualizerPresets.presetLevels at the name's
        // position in the equalizer_presets array. A name that is not in the array leaves
        // bandGains null, which falls back to the saved levels.
        if (!StringsKt.isBlank(presetName)) {
            final String[] presetNames = context.getResources().getStringArray(R.array.equalizer_presets);
            presetNames.getClass();
            final int presetIndex = ArraysKt.indexOf(presetNames, presetName);
            if (presetIndex >= 0) {
                bandGains = (List) ListUtils.getOrNull(presetIndex, EqualizerPresets.presetLevels);
            }
            else {
                bandGains = null;
            }
        }
        else {
            bandGains = null;
        }
        // Fallback: one saved level per band, read from eqV_0, eqV_1 and so on, each defaulting to
        // 0.5 (flat). With five bands the keys run from eqV_0 to eqV_4.
        if (bandGains == null) {
            final Collection bands = (Collection) EqualizerPresets.bands;
            bands.getClass();
            final Object emptyRange = IntRange.Companion.getEMPTY();
            final int last = bands.size() - 1;
            final IntRange range = new IntRange(0, last);
            final int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
            final ArrayList savedGains = new ArrayList<>(capacity);
            bandGains = savedGains;
            final Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                final int band = ((IntIterator) iterator).nextInt();
                savedGains.add(Float.valueOf(settings.getPreferences().getFloat("eqV_" + band, 0.5F)));
            }
        }
        // These flags read false whenever the gate is off, whatever is stored; the cellular option
        // is read without the gate.
        final boolean enabled = featureFlag.isEnabled() && settings.getPreferences().getBoolean("enableEqualiser", false);
        final boolean highQStream = featureFlag.isEnabled() && settings.getPreferences().getBoolean("highQStream", false);
        final boolean highQDownload = featureFlag.isEnabled() && settings.getPreferences().getBoolean("highQDownload", false);
        final boolean useCellular = settings.getPreferences().getBoolean("downloadUseCellular", false);
        final boolean featureEnabled = featureFlag.isEnabled();
        // 0x1f00 shares no bit with 2, 8, 0x10, 0x20, 0x40 or 0x80, so each of these tests keeps
        // the value loaded above.
        if ((0x1f00 & 2) != 0) {
            final int size = EqualizerPresets.bands.size();
            final ArrayList defaultGains = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                defaultGains.add(Float.valueOf(0.5F));
            }
            bandGains = defaultGains;
        }
        final boolean streamFlag = (0x1f00 & 8) != 0 ? false : highQStream;
        final boolean downloadFlag = (0x1f00 & 0x10) != 0 ? false : highQDownload;
        final boolean cellularFlag = (0x1f00 & 0x20) != 0 ? false : useCellular;
        final String version = (0x1f00 & 0x40) == 0 ? "1.0.3/1" : empty;
        final boolean featureFlagEnabled = (0x1f00 & 0x80) != 0 ? false : featureEnabled;
        final PremiumActionStatus loadState = PremiumActionStatus.IDLE;
        this.state = StateFlowKt.MutableStateFlow(new EqualizerState(enabled, bandGains, presetName, streamFlag, downloadFlag, cellularFlag, version, featureFlagEnabled, false, loadState, false, null, null));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        final PlayerManager playerManager = this.presets;
        this.presetFlow = playerManager.observePlayerState();
        this.bandFlow = playerManager.getProgressState();
        this.qualityFlow = this.streams.getStateFlow();
        this.cellularFlow = SettingsScreenPartsKt.savedTrackIdsOf(this.streams, ViewModelKt.getViewModelScope(this));
        final EqualizerState value = (EqualizerState) this.state.getValue();
        final String currentPreset = value.presetName;
        final List levels = value.bandLevels;
        // When a preset name is set, its levels are written to the eqV_ keys band by band so the
        // stored levels match the preset. They are sent to the engine only when the equaliser is
        // on.
        if (!StringsKt.isBlank(currentPreset)) {
            int n = 0;
            for (final Object next : levels) {
                final int following = n + 1;
                // This branch is taken only if the index counter overflows past Integer.MAX_VALUE.
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                this.settings.saveEqualizerValue(((Number) next).floatValue(), n);
                n = following;
            }
            if (value.enabled) {
                this.setAllBandGains(levels);
            }
        }
        // Two PlaybackActionCoroutine jobs, modes 0 and 1, run in the view model scope and are
        // cancelled with it.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new PlaybackActionCoroutine(this, null, 0), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new PlaybackActionCoroutine(this, null, 1), 3);
    }
    
    /**
     * Converts a 0..1 slider level for a zero-based band into a gain and sends it to the engine
     * with the band number plus one, so band 0 arrives as 1. It returns early while the state says
     * the equaliser is off. Levels are clamped first, so 1.3 acts as 1.0 and gives +12.
     */
    public final void setBandGain(final float level, final int n) {
        if (!((EqualizerState)this.state.getValue()).enabled) {
            return;
        }
        final List labels = EqualizerPresets.bandLabels;
        final int band = n + 1;
        final float[] points = EqualizerCurves.positions;
        final float clamped = RangesKt.coerceIn(level, 0.0F, 1.0F);
        // maps 0..1 to -24..+12 dB with 0.5 as flat, as the gain labels read (0.25 is -8, 0.75 is +6)
        final float gain = clamped >= 0.5F ? (clamped - 0.5F) * 24.0F : -(24.0F / (clamped + 0.5F) - 24.0F);
        ((AudioEngine)this.equaliser).setBandGain(gain, band);
    }
    
    /**
     * Applies the levels in list order, with each position used as the band index. Every level
     * goes through setBandGain, so nothing reaches the engine while the equaliser is off.
     */
    public final void setAllBandGains(final List list) {
        final Iterator iterator = list.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            this.setBandGain(((Number)next).floatValue(), n);
            ++n;
        }
    }
    
    /**
     * Publishes EqualizerState.copy of the current state with every value argument false or null
     * and mask 4095, so the mask decides which fields change. Nothing is written to preferences or
     * to the engine.
     */
    public final void resetEqualiser() {
        final MutableStateFlow state = this.state;
        final EqualizerState updated = EqualizerState.copy((EqualizerState)state.getValue(), false, null, null, false, false, false, false, false, null, false, null, null, 4095);
        state.getClass();
        state.setValue(updated);
    }
    
    /**
     * Same as resetEqualiser but with mask 6143; again only the state changes.
     */
    public final void clearEqualiser() {
        final MutableStateFlow state = this.state;
        final EqualizerState updated = EqualizerState.copy((EqualizerState)state.getValue(), false, null, null, false, false, false, false, false, null, false, null, null, 6143);
        state.getClass();
        state.setValue(updated);
    }

    /**
     * The settings screen's equaliser switch (the body R8 inlined into ReceiverDispatcher case 22).
     * Turning it on needs the EQUALIZER feature; turning it off is always allowed.
     */
    public final void setEqualizerEnabled(final boolean enabled) {
        if (enabled && !this.appConfig.isEnabled(FeatureFlag.EQUALIZER)) {
            return;
        }
        // The preference is saved with apply, which writes asynchronously, before the engine and
        // the state change.
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putBoolean("enableEqualiser", enabled);
        editor.apply();
        ((AudioSessionSource) this.equaliser).setEnabled(enabled);
        // The state must show the new flag before the levels are applied again, because
        // setBandGain returns early while the state says off.
        this.state.setValue(EqualizerState.copy((EqualizerState) this.state.getValue(), enabled, null, null, false, false, false, false, false, null, false, null, null, 8190));
        // The session may not hold the saved levels yet, so they are applied again on enable.
        if (enabled) {
            this.setAllBandGains(((EqualizerState) this.state.getValue()).bandLevels);
        }
    }

    /**
     * One band's slider (DispatchingFunction22 case 8): the level, kept in 0..1, is saved under eqV_<band>,
     * the preset name is cleared, and the engine gets it. Refused without the EQUALIZER feature or for a
     * band out of range.
     */
    public final void setEqualizerBandValue(final int band, final float value) {
        if (!this.appConfig.isEnabled(FeatureFlag.EQUALIZER) || band < 0 || band >= EqualizerPresets.bands.size()) {
            return;
        }
        final float level = RangesKt.coerceIn(value, 0.0F, 1.0F);
        // The levels are copied so the list held by the current state is never changed in place;
        // collectors keep seeing the old list until the new state is set.
        final ArrayList levels = new ArrayList(((EqualizerState) this.state.getValue()).bandLevels);
        levels.set(band, Float.valueOf(level));
        // The level is saved and the preset name cleared even while the equaliser is off; only the
        // engine call at the end is skipped in that case.
        this.settings.saveEqualizerValue(level, band);
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putString("currentEqPreset", "");
        editor.apply();
        this.state.setValue(EqualizerState.copy((EqualizerState) this.state.getValue(), false, levels, "", false, false, false, false, false, null, false, null, null, 8185));
        this.setBandGain(level, band);
    }

    /**
     * A preset (ReceiverDispatcher case 23): each band is saved and applied in order, then the preset's
     * name. Refused without the EQUALIZER feature or when the preset's band count differs.
     */
    public final void applyEqualizerPreset(final EqualizerPreset preset) {
        preset.getClass();
        if (!this.appConfig.isEnabled(FeatureFlag.EQUALIZER) || preset.bands.size() != EqualizerPresets.bands.size()) {
            return;
        }
        // Preset levels are saved without clamping, and setBandGain clamps only what it sends.
        // With the equaliser off the levels are still saved, while the engine calls do nothing.
        int band = 0;
        for (final Object next : preset.bands) {
            final float level = ((Number) next).floatValue();
            this.settings.saveEqualizerValue(level, band);
            this.setBandGain(level, band);
            band++;
        }
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putString("currentEqPreset", preset.name);
        editor.apply();
        // The state takes preset.bands itself, not a copy, as its band levels.
        this.state.setValue(EqualizerState.copy((EqualizerState) this.state.getValue(), false, preset.bands, preset.name, false, false, false, false, false, null, false, null, null, 8185));
    }

    /** ReceiverDispatcher case 24: the player flips its stream quality (and checks HIGH_QUALITY_STREAM) only on a change. */
    public final void setHighQualityStream(final boolean checked) {
        // Only the toggle is called here; this method writes no preference and no state field.
        if (((EqualizerState) this.state.getValue()).highQualityStream != checked) {
            this.presets.toggleHighQuality();
        }
    }

    /** ReceiverDispatcher case 25: turning high-quality downloads on needs OFFLINE_DOWNLOADS; off is always allowed. */
    public final void setHighQualityDownload(final boolean checked) {
        if (checked && !this.appConfig.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) {
            return;
        }
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putBoolean("highQDownload", checked);
        editor.apply();
        this.state.setValue(EqualizerState.copy((EqualizerState) this.state.getValue(), false, null, null, false, checked, false, false, false, null, false, null, null, 8175));
    }

    /** ReceiverDispatcher case 16: the preference is written before the state. */
    public final void setDownloadUseCellular(final boolean checked) {
        // Unlike the quality switches, this one checks no feature flag.
        final SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putBoolean("downloadUseCellular", checked);
        editor.apply();
        this.state.setValue(EqualizerState.copy((EqualizerState) this.state.getValue(), false, null, null, false, false, checked, false, false, null, false, null, null, 8159));
    }
}
