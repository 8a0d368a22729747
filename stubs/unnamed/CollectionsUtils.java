package unnamed;

import kotlin.collections.CollectionsKt;

/** Join: a decompiled name of Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt); hands on to it. */
public final class CollectionsUtils {
    private CollectionsUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
