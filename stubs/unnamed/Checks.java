package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Join: a decompiled name of kotlin.jvm.internal.Intrinsics and of Kotlin's outlined throw helpers (error(),
 * check(), NoSuchElementException); each does what the real one does.
 */
public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException b(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException noSuchElement() {
        throw new NoSuchElementException();
    }

    public static RuntimeException throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
