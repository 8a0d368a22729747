package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: decompiled name of Kotlin's collection operators (kotlin.collections.CollectionsKt); each method hands on to it. */
public final class CollectionOps {
    private CollectionOps() {}

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** LambdaDispatcher kinds 19, 21: plus, single. */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }
}
