/*
 * Holds fixed frequency arrays and one lookup. The static block fills the cutoff array from the
 * centers once, at class load, and interpolateGain reads a gain array indexed like
 * CONTROL_FREQUENCIES.
 */
package unnamed;

/**
 * Frequency tables of the equalizer curve. The target curve has one gain per control frequency
 * (positions, CONTROL_FREQUENCIES): the 14 slider frequencies 40 Hz..16 kHz with 20 Hz and 20 kHz
 * at either end. The 31-band DynamicsProcessing post-EQ uses the third-octave centers, each band
 * reaching up to its cutoff, a sixth of an octave above its center.
 */
public final class EqualizerCurves {
    public static final float[] CONTROL_FREQUENCIES = {20.0F, 40.0F, 63.0F, 100.0F, 160.0F, 250.0F, 400.0F, 630.0F,
            1000.0F, 1600.0F, 2500.0F, 4000.0F, 6300.0F, 10000.0F, 16000.0F, 20000.0F};
    /**
     * This is the same array object as CONTROL_FREQUENCIES, not a copy, so a write through either
     * name shows in both.
     */
    public static final float[] positions = CONTROL_FREQUENCIES;
    public static final float[] CENTER_FREQUENCIES = {20.0F, 25.0F, 31.5F, 40.0F, 50.0F, 63.0F, 80.0F, 100.0F, 125.0F,
            160.0F, 200.0F, 250.0F, 315.0F, 400.0F, 500.0F, 630.0F, 800.0F, 1000.0F, 1250.0F, 1600.0F, 2000.0F, 2500.0F,
            3150.0F, 4000.0F, 5000.0F, 6300.0F, 8000.0F, 10000.0F, 12500.0F, 16000.0F, 20000.0F};
    public static final float[] CUTOFF_FREQUENCIES = new float[CENTER_FREQUENCIES.length];

    static {
        for (int i = 0; i < CENTER_FREQUENCIES.length; i++) {
            // The factor is about 1.1225, so the 1000 Hz band ends near 1122.5 Hz and the 20 kHz
            // band near 22.4 kHz.
            CUTOFF_FREQUENCIES[i] = (float) (CENTER_FREQUENCIES[i] * Math.pow(2.0, 1.0 / 6.0));
        }
    }

    private EqualizerCurves() {}

    /**
     * Gain of the curve at a frequency: linear between the two control points around it on a
     * log-frequency scale, and the end point's gain outside them.
     */
    public static float interpolateGain(float[] gains, float frequency) {
        // A gains array shorter than the control array limits the points used, and an empty gains
        // array gives 0.
        int count = Math.min(gains.length, CONTROL_FREQUENCIES.length);
        if (count == 0) {
            return 0.0F;
        }
        if (frequency <= CONTROL_FREQUENCIES[0]) {
            return gains[0];
        }
        for (int i = 0; i + 1 < count; i++) {
            float lower = CONTROL_FREQUENCIES[i];
            float upper = CONTROL_FREQUENCIES[i + 1];
            if (frequency <= upper) {
                // For 50 Hz, between 40 and 63, fraction is ln(1.25)/ln(1.575), about 0.49, so
                // gains of 0 and 6 give about 2.95.
                float fraction = (float) (Math.log(frequency / lower) / Math.log(upper / lower));
                return gains[i] + (gains[i + 1] - gains[i]) * fraction;
            }
        }
        // This is reached above the last point used, for example above 20 kHz, or for anything
        // above 20 Hz when gains has a single entry.
        return gains[count - 1];
    }
}
