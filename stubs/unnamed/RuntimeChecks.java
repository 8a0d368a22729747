package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: a decompiled name of kotlin.jvm.internal.Intrinsics; each method hands on to it. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
