package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: decompiled name of Kotlin's list builders (kotlin.collections.CollectionsKt); each method hands on to it. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
