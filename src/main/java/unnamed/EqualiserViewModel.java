package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the equaliser state from saved preferences and keeps the audio engine in sync with it.
 */
public final class EqualiserViewModel extends lj5
{
    public final SessionPrefs settings;
    public final ApiService2 eqEngine;
    public final PlayerManager presets;
    public final OfflineRepository streams;
    public final AnalyticsTracker equaliser;
    public final AppTracker appConfig;
    public final Context context;
    public final ot4 state;
    public final m24 stateFlow;
    public final ot4 presetFlow;
    public final m24 bandFlow;
    public final m24 qualityFlow;
    public final m24 cellularFlow;
    
    public EqualiserViewModel(final SessionPrefs settings, final ApiService2 eqEngine, final PlayerManager presets, final OfflineRepository streams, final AnalyticsTracker equaliser, final AppTracker appConfig, final Context context) {
        super();
        settings.getClass();
        eqEngine.getClass();
        presets.getClass();
        streams.getClass();
        equaliser.getClass();
        appConfig.getClass();
        final FeatureFlag featureFlag = appConfig.featureFlag;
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
        // A null preset name is normalised to "" so the blank checks below never see null.
        String presetName = preferences.getString("currentEqPreset", "");
        if (presetName == null) {
            presetName = "";
        }
        List bandGains;
        // A named preset supplies band levels only when the name is found in the preset array;
        // otherwise per-band saved values are used.
        if (!pu4.L(presetName)) {
            final String[] presetNames = context.getResources().getStringArray(2130903043);
            presetNames.getClass();
            final int presetIndex = vr.v0(presetNames, presetName);
            if (presetIndex >= 0) {
                bandGains = (List) od0.m0(presetIndex, EqualizerPresets.presetLevels);
            }
            else {
                bandGains = null;
            }
        }
        else {
            bandGains = null;
        }
        if (bandGains == null) {
            final Collection bands = (Collection) EqualizerPresets.bands;
            bands.getClass();
            final Object emptyRange = l52.d;
            final int last = bands.size() - 1;
            final j52 range = new l52(0, last, 1);
            final int capacity = pd0.X(range, 10);
            final ArrayList savedGains = new ArrayList<>(capacity);
            bandGains = savedGains;
            final Iterator iterator = range.iterator();
            while (((k52) iterator).c) {
                final int band = ((d52) iterator).nextInt();
                // Each band reads key "eqV_<index>", defaulting to 0.5, which is the flat setting.
                savedGains.add(Float.valueOf(settings.getPreferences().getFloat("eqV_" + band, 0.5F)));
            }
        }
        // The three quality switches are forced off when the feature flag is disabled, whatever is
        // stored.
        final boolean enabled = featureFlag.isEnabled() && settings.getPreferences().getBoolean("enableEqualiser", false);
        final boolean highQStream = featureFlag.isEnabled() && settings.getPreferences().getBoolean("highQStream", false);
        final boolean highQDownload = featureFlag.isEnabled() && settings.getPreferences().getBoolean("highQDownload", false);
        final boolean useCellular = settings.getPreferences().getBoolean("downloadUseCellular", false);
        final boolean featureEnabled = featureFlag.isEnabled();
        // The mask 0x1f00 has bit 2 clear, so this default-gain branch and the constant checks
        // below never change the values.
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
        final LoadState loadState = LoadState.IDLE;
        this.state = gu0.h(new EqualizerState(enabled, bandGains, presetName, streamFlag, downloadFlag, cellularFlag, version, featureFlagEnabled, false, loadState, false, null, null));
        this.stateFlow = new m24(this.state);
        final PlayerManager playerManager = this.presets;
        this.presetFlow = playerManager.presetState;
        this.bandFlow = playerManager.bandState;
        this.qualityFlow = this.streams.qualityState;
        this.cellularFlow = ((DjRepository) this.eqEngine).cellularState;
        final EqualizerState value = (EqualizerState) this.state.getValue();
        final String currentPreset = value.presetName;
        final List levels = value.bandLevels;
        // A named preset rewrites the per-band saved levels and is applied to the engine only when
        // the equaliser is enabled.
        if (!pu4.L(currentPreset)) {
            int n = 0;
            for (final Object next : levels) {
                final int following = n + 1;
                if (n < 0) {
                    yz5.S();
                    throw null;
                }
                this.settings.saveBandLevel(((Number) next).floatValue(), n);
                n = following;
            }
            if (value.enabled) {
                this.setAllBandGains(levels);
            }
        }
        // Starts two background coroutines distinguished by their mode argument.
        f40.c(ed5.F(this), null, null, new EqualiserCoroutine(this, null, 0), 3);
        f40.c(ed5.F(this), null, null, new EqualiserCoroutine(this, null, 1), 3);
    }
    
    /**
     * Does nothing while the equaliser is disabled; engine band numbers are 1-based.
     */
    public final void setBandGain(final float level, final int n) {
        if (!((EqualizerState)this.state.getValue()).enabled) {
            return;
        }
        final List labels = EqualizerPresets.bandLabels;
        final int band = n + 1;
        final float[] points = EqualizerCurve.points;
        final float clamped = fd.s(level, 0.0F, 1.0F);
        // maps 0..1 to -24..+24 with 0.5 as flat
        final float gain = clamped >= 0.5F ? (clamped - 0.5F) * 24.0F : -(24.0F / (clamped + 0.5F) - 24.0F);
        ((AudioEngine)this.equaliser).setBandLevel(gain, band);
    }
    
    public final void setAllBandGains(final List list) {
        final Iterator iterator = list.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // The index only counts up from 0, so this overflow guard is never expected to fire.
            if (n < 0) {
                yz5.S();
                throw null;
            }
            this.setBandGain(((Number)next).floatValue(), n);
            ++n;
        }
    }
    
    public final void resetEqualiser() {
        final ot4 state = this.state;
        // The masks 4095 and 6143 keep different field sets, which is the only difference between
        // reset and clear.
        final EqualizerState updated = EqualizerState.copy((EqualizerState)state.getValue(), false, null, null, false, false, false, false, false, null, false, null, null, 4095);
        state.getClass();
        state.k(null, updated);
    }
    
    public final void clearEqualiser() {
        final ot4 state = this.state;
        final EqualizerState updated = EqualizerState.copy((EqualizerState)state.getValue(), false, null, null, false, false, false, false, false, null, false, null, null, 6143);
        state.getClass();
        state.k(null, updated);
    }
}
