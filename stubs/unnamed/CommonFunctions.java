package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: an R8-merged holder of static helpers; each method hands on to the real one it stands for. */
public final class CommonFunctions {
    private CommonFunctions() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
