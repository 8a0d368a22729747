package unnamed;

import kotlin.collections.CollectionsKt;

/** Join: a decompiled name of Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt). */
public final class CollectionIterablesKt {
    private CollectionIterablesKt() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
