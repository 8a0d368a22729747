package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Join: decompiled name of Kotlin's collection helpers (kotlin.collections.CollectionsKt); each method hands on to it. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
