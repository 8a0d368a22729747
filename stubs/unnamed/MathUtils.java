package unnamed;

import kotlin.ranges.RangesKt;

/** Join: a decompiled name of Kotlin's coerceIn (kotlin.ranges.RangesKt); each method hands on to it. */
public final class MathUtils {
    private MathUtils() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Compose's Color(argb: Long) as the packed colour long the code keeps. */
    public static long colorFromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Same as colorFromLong (the main screen's background colour). */
    public static long colorFrom(long argb) {
        return colorFromLong(argb);
    }

    /** Kotlin's {@code start until end}. */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** RangesKt.coerceIn for floats. */
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The full player's badge colour: Color(argb) as the packed long (TrackType's colorHex). */
    public static long parseColor(long argb) {
        return colorFrom(argb);
    }
}
