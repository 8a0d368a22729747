package unnamed;

import kotlin.ranges.RangesKt;

/** Join: a decompiled name of Kotlin's coerceIn (kotlin.ranges.RangesKt); each method hands on to it. */
public final class RangeUtils {
    private RangeUtils() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
