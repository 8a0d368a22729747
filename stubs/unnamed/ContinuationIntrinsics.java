package unnamed;

import kotlin.ranges.RangesKt;

/** Join: an R8-merged holder of Kotlin helpers (here kotlin.ranges.RangesKt.coerceIn); each method hands on to it. */
public final class ContinuationIntrinsics {
    private ContinuationIntrinsics() {}

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Compose's Color(argb: Long) as the packed colour long the code keeps. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
