package unnamed;

import kotlin.collections.CollectionsKt;

/** Join: decompiled name of kotlin.collections.CollectionsKt__IterablesKt; each method hands on to it. */
public final class CollectionIterablesKt {
    private CollectionIterablesKt() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
