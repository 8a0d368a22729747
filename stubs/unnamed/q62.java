package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: R8's name of kotlin.jvm.internal.Intrinsics ({@code q62.k} is areEqual); each method hands on to it. */
public final class q62 {
    private q62() {}

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
