package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: the decompiled name of Kotlin's lateinit check (kotlin.jvm.internal.Intrinsics); hands on to it. */
public final class LateinitChecks {
    private LateinitChecks() {}

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
