package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Join: an R8-merged holder of Kotlin's list helpers (kotlin.collections.CollectionsKt); each hands on to it. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
