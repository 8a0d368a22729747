package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Join: R8's class that merges ColorKt's colour builders with the track row's slider parts: {@code b(int)} and
 * {@code c(long)} = Color(argb) as a raw long; the fields {@code b} (thumb) and {@code c} (track) are the row's slider
 * slots, TrackItemSlider's.
 */
public final class fd {
    private fd() {}

    public static final Function3 b = TrackItemSlider.thumb;
    public static final Function3 c = TrackItemSlider.track;

    public static long b(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** {@code s(value, min, max)} = RangesKt.coerceIn(value, min, max) (the settings slider). */
    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code t(value, min, max)} = coerceIn on ints (TrackComposables' elapsed seconds). */
    public static int t(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
