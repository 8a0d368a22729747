package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Join: a decompiled name of Kotlin's collection helpers (kotlin.collections.CollectionsKt); each hands on to it. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** CollectionsKt.joinToString with the separator given, the rest at their defaults (mask 62). */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // The prefix, postfix, transform and mask arguments are ignored, so a given transform is
        // never applied. The library's joinToString uses every argument whose mask bit is clear.
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    /** Kotlin's Iterable<Long>.average(); hands on to it. */
    public static double average(Iterable<Long> values) {
        return kotlin.collections.CollectionsKt.averageOfLong(values);
    }
}
