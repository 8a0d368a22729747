/*
 * Drives an audio equalizer for a player's audio session. It keeps a 16-point target gain curve in
 * decibels and pushes it to the device. activate stores the session and rebuilds the effects: the
 * old ones are released, a 31-band post-EQ DynamicsProcessing is tried first and the older
 * Equalizer is the fallback, then saved slider values and the enabled flag are reloaded from
 * preferences. Gain changes go through setBandGain, which reapplies the curve once initialized.
 * The effect runs only when the user enabled it, the access check allows it and some curve point
 * is audibly non-zero.
 */
package unnamed;

import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.util.Log;

import java.util.Arrays;

import kotlin.Result;

public final class AudioEngine implements AnalyticsTracker {
    /**
     * Number of points on the target gain curve, and so the length of bandGains.
     */
    public static final int curvePointCount;

    public final SessionPrefs settings;
    public final AppTracker featureFlags;
    /**
     * Target curve gains in decibels, indexed by control point; zeroed on release, with points 1
     * to 14 reloaded from preferences on init.
     */
    public final float[] bandGains;
    public DynamicsProcessing dynamicsProcessing;
    public Equalizer equalizer;
    /**
     * True only while one of the two effects was created for the current session; cleared by
     * releaseEffects and by a failed init.
     */
    public boolean initialized;
    /**
     * The user's switch already combined with the access check, not the live state of the effect.
     */
    public boolean userEnabled;
    public RenderQuality state;
    public int sessionId;

    public AudioEngine(AudioOutputManager audioOutputManager, SessionPrefs settings, AppTracker featureFlags) {
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.state = RenderQuality.NEUTRAL;
        this.bandGains = new float[curvePointCount];
    }

    /**
     * Pushes bandGains to whichever effect exists. DynamicsProcessing takes precedence and gets
     * all 31 bands rebuilt through createEqBand, while the fallback Equalizer samples the curve at
     * each of its own band centres.
     */
    public final void applyBandGains() {
        DynamicsProcessing dynamicsProcessing = this.dynamicsProcessing;
        if (dynamicsProcessing != null) {
            for (int i = 0; i < 31; i++) {
                DynamicsProcessing.EqBand createEqBand = createEqBand(i);
                dynamicsProcessing.setPostEqBandAllChannelsTo(i, createEqBand);
            }
            return;
        }
        Equalizer equalizer = this.equalizer;
        if (equalizer == null || !this.initialized) {
            return;
        }
        short[] bandLevelRange = equalizer.getBandLevelRange();
        short numberOfBands = equalizer.getNumberOfBands();
        for (int i2 = 0; i2 < numberOfBands; i2++) {
            // getCenterFreq reports millihertz, so dividing by 1000 gives Hz for the curve lookup.
            float centerFreq = equalizer.getCenterFreq((short) i2) / 1000.0f;
            // Decibels times 100 give millibels: a 3.5 dB curve value at this band becomes 350
            // before rounding and clamping.
            float level = EqualizerCurves.interpolateGain(this.bandGains, centerFreq) * 100.0f;
            // Level in millibels, kept inside the range the device supports
            equalizer.setBandLevel((short) i2, (short) ContinuationIntrinsics.clampInt(FloatBits.roundToInt(level), bandLevelRange[0], bandLevelRange[1]));
        }
    }

    /**
     * Builds one DynamicsProcessing band, taking its cutoff from CUTOFF_FREQUENCIES and its gain
     * from the curve at the band's centre frequency; an index outside 0..30 uses the centre
     * frequency of band 30.
     */
    public final DynamicsProcessing.EqBand createEqBand(int index) {
        float f = EqualizerCurves.CUTOFF_FREQUENCIES[index];
        float f2 = EqualizerCurves.CENTER_FREQUENCIES[index >= 0 && index < 31 ? index : 30];
        float[] gains = this.bandGains;
        // Bands at or above the last control point take its gain
        float gain = gains.length == 0 ? 0.0f : !(f2 >= EqualizerCurves.CONTROL_FREQUENCIES[14]) ? EqualizerCurves.interpolateGain(gains, f2) : 14 < gains.length ? gains[14] : 0.0f;
        return new DynamicsProcessing.EqBand(true, f, gain);
    }

    /**
     * Previous effects are released before new ones are made. initialized is set before
     * restoreSavedSettings because setBandGain and setEnabledState only touch an effect once it
     * is, so the restored gains and switch reach the new effect at once.
     */
    public final void initEqualizer(int audioSessionId) {
        try {
            releaseEffects();
            if (initDynamicsProcessing(audioSessionId)) {
                this.initialized = true;
                restoreSavedSettings();
                Log.i("ExoPlayerEqualizer", "Эквалайзер успешно инициализирован для аудио сессии " + audioSessionId);
                return;
            }
            if (initFallbackEqualizer(audioSessionId)) {
                this.initialized = true;
                restoreSavedSettings();
                Log.i("ExoPlayerEqualizer", "Fallback Equalizer успешно инициализирован для аудио сессии " + audioSessionId);
            } else {
                Log.e("ExoPlayerEqualizer", "Не удалось создать эквалайзер");
            }
        } catch (Exception e) {
            Log.e("ExoPlayerEqualizer", "Ошибка при инициализации эквалайзера", e);
            this.dynamicsProcessing = null;
            this.equalizer = null;
            this.initialized = false;
        }
    }

    /**
     * Builder arguments: variant 0, two channels, no pre-EQ, no multiband compressor, post-EQ in
     * use with 31 bands, no limiter. Each band is filled from the current curve. A creation
     * failure is caught, logged and reported as false so the caller can fall back.
     */
    public final boolean initDynamicsProcessing(int audioSessionId) {
        Object result;
        try {
            DynamicsProcessing.Config.Builder builder = new DynamicsProcessing.Config.Builder(0, 2, false, 0, false, 0, true, 31, false);
            DynamicsProcessing.Eq eq = new DynamicsProcessing.Eq(true, true, 31);
            for (int i = 0; i < 31; i++) {
                eq.setBand(i, createEqBand(i));
            }
            DynamicsProcessing.Config build = builder.setPostEqAllChannelsTo(eq).build();
            result = new DynamicsProcessing(0, audioSessionId, build);
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        Throwable error = ResultWrapper.exceptionOrNull(result);
        if (error != null) {
            Log.w("ExoPlayerEqualizer", "Не удалось создать DynamicsProcessing, будет использован fallback Equalizer", error);
        }
        Object processing = result instanceof Result.Failure ? null : result;
        if (processing == null) {
            return false;
        }
        this.dynamicsProcessing = (DynamicsProcessing) processing;
        Log.d("ExoPlayerEqualizer", "DynamicsProcessing EQ инициализирован. DSP-полос: 31, точек управления: " + curvePointCount + ", limiter=false, mbc=false");
        return true;
    }

    /**
     * Creates an Equalizer on the session with priority 0. On failure it logs and returns false;
     * otherwise it stores the effect and logs its band count, level range and each band's centre
     * frequency.
     */
    public final boolean initFallbackEqualizer(int audioSessionId) {
        Equalizer equalizer = null;
        Object result;
        try {
            result = new Equalizer(0, audioSessionId);
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        Throwable error = ResultWrapper.exceptionOrNull(result);
        if (error != null) {
            Log.w("ExoPlayerEqualizer", "Не удалось создать fallback Equalizer", error);
        }
        if (!(result instanceof Result.Failure)) {
            equalizer = (Equalizer) result;
        }
        if (equalizer == null) {
            return false;
        }
        this.equalizer = equalizer;
        short numberOfBands = equalizer.getNumberOfBands();
        Log.d("ExoPlayerEqualizer", "Fallback Android Equalizer инициализирован. Системных полос: " + ((int) numberOfBands) + ", точек целевой кривой: " + curvePointCount);
        short[] bandLevelRange = equalizer.getBandLevelRange();
        // The level range comes in millibels, hence the division by 100 to log decibels.
        Log.d("ExoPlayerEqualizer", "Диапазон уровней fallback: " + bandLevelRange[0] / 100.0f + ".." + (bandLevelRange[1] / 100.0f) + " дБ");
        int i = 0;
        while (i < numberOfBands) {
            float centerFreq = equalizer.getCenterFreq((short) i);
            int i2 = i + 1;
            float f = centerFreq / 1000.0f;
            StringBuilder sb = new StringBuilder("Fallback системная полоса ");
            sb.append(i);
            sb.append(": ");
            sb.append(FloatBits.roundToInt(f));
            sb.append("Hz");
            Log.d("ExoPlayerEqualizer", sb.toString());
            i = i2;
        }
        return true;
    }

    /** The player's new audio session: the effects are rebuilt on it. */
    @Override
    public final void activate(int sessionId) {
        this.sessionId = sessionId;
        initEqualizer(sessionId);
    }

    @Override
    public final int getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        setEnabledState(enabled);
    }

    @Override
    public final boolean isActive() {
        // Reports the user switch and initialization only, not whether a flat curve currently
        // keeps the effect bypassed.
        return this.userEnabled && this.initialized;
    }

    /**
     * Disables each effect only if it was initialized, then releases it. The finally block resets
     * all state, including the curve and the user switch, even when release throws, so a fresh
     * init starts from nothing.
     */
    public final void releaseEffects() {
        RenderQuality renderQuality = RenderQuality.NEUTRAL;
        try {
            DynamicsProcessing processing = this.dynamicsProcessing;
            if (processing != null) {
                if (this.initialized) {
                    processing.setEnabled(false);
                }
                processing.release();
                Log.d("ExoPlayerEqualizer", "DynamicsProcessing эквалайзер освобожден");
            }
            Equalizer equalizer = this.equalizer;
            if (equalizer != null) {
                if (this.initialized) {
                    equalizer.setEnabled(false);
                }
                equalizer.release();
                Log.d("ExoPlayerEqualizer", "Эквалайзер освобожден");
            }
        } catch (Exception e) {
            Log.e("ExoPlayerEqualizer", "Ошибка при освобождении эквалайзера", e);
        } finally {
            this.dynamicsProcessing = null;
            this.equalizer = null;
            this.initialized = false;
            this.userEnabled = false;
            this.state = renderQuality;
            Arrays.fill(this.bandGains, 0.0f);
        }
    }

    /**
     * Reads saved slider values eqV_0 to eqV_13 (default 0.5, which is flat) into the curve. It
     * then enables the effect only if both the access check and the enableEqualiser preference
     * allow it, and marks the state CUSTOM.
     */
    public final void restoreSavedSettings() {
        for (int i = 0; i < 14; i++) {
            float f = this.settings.getPreferences().getFloat("eqV_" + i, 0.5f);
            float s = ContinuationIntrinsics.clampFloat(f, 0.0f, 1.0f);
            // Worked values: s = 1 gives +12 dB, s = 0.25 gives -(24 / 0.75 - 24) = -8 dB, and s =
            // 0 gives -24 dB.
            float f2 = 24.0f;
            // Slider position 0..1 maps to -24..+12 dB, 0.5 being flat
            float f3 = s >= 0.5f ? (s - 0.5f) * f2 : -((f2 / (0.5f + s)) - f2);
            // Slider i feeds curve point i + 1; points 0 and 15 are not set here.
            setBandGain(f3, i + 1);
        }
        boolean z = false;
        if (this.featureFlags.access.isAllowed() && this.settings.getPreferences().getBoolean("enableEqualiser", false)) {
            z = true;
        }
        setEnabledState(z);
        this.state = RenderQuality.CUSTOM;
        Log.d("ExoPlayerEqualizer", "Восстановлены сохраненные настройки эквалайзера");
    }

    /**
     * Rejects an index outside bandGains with a warning. Otherwise it stores the gain and, only
     * when an effect exists and is initialized, reapplies the whole curve and recomputes bypass;
     * before that the value only sits in bandGains.
     */
    public final void setBandGain(float gain, int bandIndex) {
        try {
            if (bandIndex >= 0) {
                float[] gains = this.bandGains;
                if (bandIndex < gains.length) {
                    gains[bandIndex] = gain;
                    Equalizer equalizer = this.equalizer;
                    DynamicsProcessing processing = this.dynamicsProcessing;
                    if ((equalizer != null || processing != null) && this.initialized) {
                        applyBandGains();
                        updateEffectEnabled();
                        Log.d("ExoPlayerEqualizer", "Установлена точка целевой кривой " + bandIndex + ": " + gain + " дБ");
                        return;
                    }
                    Log.d("ExoPlayerEqualizer", "Точка целевой кривой " + bandIndex + " сохранена до инициализации: " + gain + " дБ");
                    return;
                }
            }
            Log.w("ExoPlayerEqualizer", "Неверный номер целевой полосы: " + bandIndex);
        } catch (Exception e) {
            Log.e("ExoPlayerEqualizer", "Ошибка при установке точки целевой кривой " + bandIndex, e);
        }
    }

    /**
     * The request is stored already combined with the access check, so a disallowed user cannot
     * turn the effect on. The effect itself is touched only when initialized.
     */
    public final void setEnabledState(boolean userEnabled) {
        try {
            this.userEnabled = userEnabled && this.featureFlags.access.isAllowed();
            if ((this.dynamicsProcessing != null || this.equalizer != null) && this.initialized) {
                updateEffectEnabled();
                Log.d("ExoPlayerEqualizer", "Эквалайзер " + (userEnabled ? "включен" : "выключен"));
                return;
            }
            Log.w("ExoPlayerEqualizer", "Эквалайзер не инициализирован, невозможно " + (userEnabled ? "включить" : "выключить"));
        } catch (Exception e) {
            Log.e("ExoPlayerEqualizer", "Ошибка при " + (userEnabled ? "включении" : "выключении") + " эквалайзера", e);
        }
    }

    /**
     * Does nothing while uninitialized. Otherwise the effect runs when userEnabled is set and any
     * curve point exceeds 0.01 dB in magnitude; with every point at 0.005 dB it stays bypassed.
     * Failures while toggling are logged, not thrown.
     */
    public final void updateEffectEnabled() {
        if (this.initialized) {
            float[] gains = this.bandGains;
            boolean z = false;
            int length = gains.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (Math.abs(gains[i]) > 0.01f) {
                    z = true;
                    break;
                }
                i++;
            }
            // A flat curve keeps the effect bypassed even when the user enabled it
            boolean z2 = this.userEnabled && z;
            try {
                DynamicsProcessing processing = this.dynamicsProcessing;
                if (processing != null) {
                    processing.setEnabled(z2);
                }
                Equalizer equalizer = this.equalizer;
                if (equalizer != null) {
                    equalizer.setEnabled(z2);
                }
                Log.d("ExoPlayerEqualizer", "DSP эквалайзера " + (z2 ? "включен" : "bypass") + " (userEnabled=" + this.userEnabled + ", hasAudibleGain=" + z + ")");
            } catch (Throwable throwable) {
                Throwable error = ResultWrapper.exceptionOrNull(new Result.Failure(throwable));
                if (error != null) {
                    Log.w("ExoPlayerEqualizer", "Не удалось обновить состояние DSP эквалайзера", error);
                }
            }
        }
    }

    static {
        curvePointCount = 16;
    }
}
