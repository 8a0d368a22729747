package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: an R8-merged name of kotlin.jvm.internal.Intrinsics; each method hands on to it. */
public final class TrackUtils {
    private TrackUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
