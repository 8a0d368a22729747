package unnamed;

import kotlin.collections.CollectionsKt;

/** Join: decompiled name of Kotlin's kotlin.collections.CollectionsKt__IterablesKt; each method hands on to it. */
public final class CollectionIterablesKt {
    private CollectionIterablesKt() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
