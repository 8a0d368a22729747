/*
 * Checks the equaliser's preset table and its gain curve: every preset is a list of 14 floats, one
 * per slider, and a gain between two control frequencies is interpolated linearly in log frequency
 * rather than in hertz.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The equaliser's presets: each seven-point curve is resampled to the 14 slider frequencies. */
class EqualizerPresetsTest {
    @Test
    fun presetsAreResampledOnALogFrequencyScale() {
        val curves = EqualizerPresets.curves.map { (it as List<*>).map { v -> v as Float } }
        assertEquals(22, curves.size)
        assertEquals(List(22) { 14 }, curves.map { it.size })
        val first = curves[0]
        assertEquals(0.70f, first[0], 1e-4f)   // 40 Hz: the first control value
        assertEquals(0.654f, first[2], 1e-3f)  // 100 Hz: between 40 and 160 Hz
        assertEquals(0.54f, first[13], 1e-4f)  // 16 kHz: the last control value
    }

    @Test
    fun curveGainBetweenControlPointsFollowsLogFrequency() {
        val gains = FloatArray(16).also { it[1] = 0f; it[2] = 6f }
        assertEquals(0f, EqualizerCurves.interpolateGain(gains, 40f), 1e-4f)
        assertEquals(6f, EqualizerCurves.interpolateGain(gains, 63f), 1e-4f)
        // The geometric mean of 40 and 63 Hz, about 50.2 Hz, lies halfway between them on a log
        // scale, so the gain is halfway from 0 to 6, which is 3.
        assertEquals(3f, EqualizerCurves.interpolateGain(gains, Math.sqrt(40.0 * 63.0).toFloat()), 1e-3f)
    }
}
