/*
 * Builds all the equalizer data once, at class load. It takes 14 tick positions from
 * EqualizerCurves.positions, 14 frequency labels and five gain labels mapping heights from 0 to 1
 * onto text. It also holds seven anchor frequencies and 22 preset curves of seven heights each.
 * Each curve whose length equals the anchor count is resampled onto the tick positions by
 * interpolation on a logarithmic frequency scale, so curves ends up as 22 lists of 14 heights.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EqualizerPresets {
    public static final List tickPositions;
    public static final List frequencyLabels;
    public static final List gainLabels;
    public static final float[] frequencies;
    public static final ArrayList curves;

    static {
        Float v66 = 0.66F;
        Float v39 = 0.39F;
        Float v37 = 0.37F;
        Float v73 = 0.73F;
        Float v86 = 0.86F;
        Float v71 = 0.71F;
        Float v40 = 0.4F;
        Float v69 = 0.69F;
        Float v42 = 0.42F;
        Float v72 = 0.72F;
        Float v54 = 0.54F;
        Float v52 = 0.52F;
        Float v41 = 0.41F;
        Float v53 = 0.53F;
        Float v74 = 0.74F;
        Float v45 = 0.45F;
        Float v51 = 0.51F;
        Float v55 = 0.55F;
        Float v43 = 0.43F;
        Float v46 = 0.46F;
        Float v64 = 0.64F;
        Float v62 = 0.62F;
        Float v56 = 0.56F;
        Float v70 = 0.7F;
        Float v65 = 0.65F;
        Float v61 = 0.61F;
        Float v57 = 0.57F;
        Float v58 = 0.58F;
        Float v63 = 0.63F;
        Float v50 = 0.5F;
        float[] positions = EqualizerCurves.positions;
        ArrayList arrayList = new ArrayList<>(16);
        // Reads exactly 16 entries, so a positions array shorter than 16 throws.
        for (int i = 0; i < 16; i++) {
            arrayList.add(Float.valueOf(positions[i]));
        }
        // Skipping the first entry and keeping the next 14 gives entries 1 to 14, one for each
        // label below.
        tickPositions = CollectionOps.take((Iterable) CollectionOps.drop(arrayList, 1), 14);
        frequencyLabels = ListUtils.listOf(new String[]{"40", "63", "100", "160", "250", "400", "630", "1K", "1.6K", "2.5K", "4K", "6.3K", "10K", "16K"});
        // A height of 0.5 is the "0" label, which is why the all-0.5 curve8 is flat.
        gainLabels = ListUtils.listOf(new GainLabel[]{new GainLabel(1.0F, "+12"), new GainLabel(0.75F, "+6"), new GainLabel(0.5F, "0"), new GainLabel(0.25F, "-8"), new GainLabel(0.0F, "-24")});
        // The seven anchors line up index by index with the seven heights of every preset.
        frequencies = new float[]{40.0F, 160.0F, 400.0F, 1000.0F, 2500.0F, 6300.0F, 16000.0F};
        Float[] curve10Values = new Float[7];
        Float[] curve7Values = new Float[7];
        Float[] curve2Values = new Float[7];
        List curve1 = ListUtils.listOf(new Float[]{v70, v63, v55, v52, v55, v57, v54});
        curve2Values[0] = 0.85F;
        curve2Values[1] = v72;
        curve2Values[2] = v63;
        curve2Values[3] = v56;
        curve2Values[4] = v51;
        curve2Values[5] = v50;
        curve2Values[6] = v50;
        List curve2 = ListUtils.listOf(curve2Values);
        List curve3 = ListUtils.listOf(new Float[]{0.29F, 0.35F, v42, v45, v51, v50, v50});
        List curve4 = ListUtils.listOf(new Float[]{0.76F, v69, v62, v50, v40, v58, v71});
        List curve5 = ListUtils.listOf(new Float[]{v86, 0.75F, v64, v58, v61, v70, 0.59F});
        List curve6 = ListUtils.listOf(new Float[]{0.6F, v50, v58, v61, v57, v46, 0.26F});
        curve7Values[0] = v74;
        curve7Values[1] = v63;
        curve7Values[2] = v53;
        curve7Values[3] = v43;
        curve7Values[4] = v43;
        curve7Values[5] = v57;
        curve7Values[6] = v74;
        List curve7 = ListUtils.listOf(curve7Values);
        List curve8 = ListUtils.listOf(new Float[]{v50, v50, v50, v50, v50, v50, v50});
        List curve9 = ListUtils.listOf(new Float[]{v73, v58, v50, v45, v46, v55, v61});
        curve10Values[0] = v63;
        curve10Values[1] = v53;
        curve10Values[2] = v46;
        curve10Values[3] = v41;
        curve10Values[4] = v54;
        curve10Values[5] = v50;
        curve10Values[6] = v72;
        Iterable presets = (Iterable) ListUtils.listOf(new List[]{curve1, curve2, curve3, curve4, curve5, curve6, curve7, curve8, curve9,
                ListUtils.listOf(curve10Values), ListUtils.listOf(new Float[]{v63, v50, v43, v37, 0.33F, v41, v69}),
                ListUtils.listOf(new Float[]{0.83F, v63, v50, v41, v50, v39, v65}),
                ListUtils.listOf(new Float[]{0.31F, v39, v50, v62, v62, v50, v61}),
                ListUtils.listOf(new Float[]{v62, v50, v57, v63, v53, v65, v65}),
                ListUtils.listOf(new Float[]{0.44F, v50, v56, v66, v58, 0.49F, v37}),
                ListUtils.listOf(new Float[]{v86, 0.8F, v64, v50, v40, v65, v70}),
                ListUtils.listOf(new Float[]{v70, v61, v52, 0.47F, v50, v56, v73}),
                ListUtils.listOf(new Float[]{0.68F, v66, v63, v58, v58, v64, 0.79F}),
                ListUtils.listOf(new Float[]{v43, v46, v51, v58, 0.68F, v71, v57}),
                ListUtils.listOf(new Float[]{v50, v50, v50, v50, v56, v63, 0.81F}),
                ListUtils.listOf(new Float[]{v50, v50, v50, v50, v42, 0.34F, 0.2F}),
                ListUtils.listOf(new Float[]{0.3F, 0.36F, v50, v65, v74, v64, v45})});
        ArrayList arrayList2 = new ArrayList<>(CollectionIterablesKt.sizeOrDefault(presets, 10));
        for (List curve : (Iterable<List>) presets) {
            int size = curve.size();
            float[] bands = frequencies;
            // A curve of any other length is added unchanged and is not resampled.
            if (size == bands.length) {
                Iterable iterable = (Iterable) tickPositions;
                ArrayList arrayList3 = new ArrayList<>(CollectionIterablesKt.sizeOrDefault(iterable, 10));
                // Each tick takes the curve's value, interpolated on a log-frequency scale.
                for (Number number : (Iterable<Number>) iterable) {
                    float freq = number.floatValue();
                    float gain;
                    // A tick at or below the first anchor (40) takes the curve's first height. NaN
                    // fails this test, walks every segment and ends on the last height.
                    if (!(freq <= SetUtils2.firstOf(bands))) {
                        int lastIndex = bands.length - 1;
                        int j = 0;
                        while (true) {
                            // Reaching this means the tick lies above the last anchor (16000), so
                            // it takes the last height.
                            if (j >= lastIndex) {
                                gain = ((Number) CollectionOps.last(curve)).floatValue();
                                break;
                            }
                            float lowerBound = bands[j];
                            int next = j + 1;
                            float upperBound = bands[next];
                            // The first segment whose upper anchor is at or above the tick is the
                            // one used.
                            if (freq <= upperBound) {
                                float fraction;
                                // Guards the division when two anchors are equal.
                                if (upperBound <= lowerBound) {
                                    fraction = 0.0F;
                                } else {
                                    float logLower = (float) Math.log(lowerBound);
                                    float logUpper = (float) Math.log(upperBound);
                                    // Example: a tick of 630 falls in the segment from 400 to
                                    // 1000, and ln(630/400)/ln(1000/400) ≈ 0.4543/0.9163 ≈ 0.496.
                                    // For curve1 that gives 0.55 + (0.52 − 0.55) × 0.496 ≈ 0.535.
                                    fraction = ContinuationIntrinsics.clamp(((float) Math.log(ContinuationIntrinsics.clamp(freq, lowerBound, upperBound)) - logLower) / (logUpper - logLower), 0.0F, 1.0F);
                                }
                                gain = ((Number) curve.get(j)).floatValue() + (((Number) curve.get(next)).floatValue() - ((Number) curve.get(j)).floatValue()) * fraction;
                                break;
                            }
                            j = next;
                        }
                    } else {
                        gain = ((Number) CollectionOps.first(curve)).floatValue();
                    }
                    arrayList3.add(Float.valueOf(gain));
                }
                curve = arrayList3;
            }
            arrayList2.add(curve);
        }
        curves = arrayList2;
    }

    /** The names the view model and the settings screen use: the 14 band frequencies, their labels, the presets. */
    public static final List bands = tickPositions;
    /**
     * These aliases must stay below the static block. Static fields initialize in textual order,
     * and placed above the block they would read null.
     */
    public static final List bandLabels = frequencyLabels;
    /**
     * presetLevels, PRESETS and curves are one and the same mutable list, so a change through any
     * one of them shows through all three.
     */
    public static final ArrayList presetLevels = curves;
    public static final ArrayList PRESETS = curves;
}
