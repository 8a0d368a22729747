package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Join: decompiled name of Kotlin's array helpers; hands on to kotlin.collections.ArraysKt. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }

    /** ByteArray.joinToString(separator, transform = ...) with Kotlin's default-argument mask (prefix, postfix, limit, truncated left default). */
    public static String joinHex(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        // The defaults mask is ignored, so the separator and transform are always used as given.
        // Kotlin's default-argument call would put in ", " or no transform wherever a bit is set.
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
