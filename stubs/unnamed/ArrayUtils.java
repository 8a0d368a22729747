package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Join: decompiled name of Kotlin's array helpers; hands on to kotlin.collections.ArraysKt. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
