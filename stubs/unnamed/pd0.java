package unnamed;

/** Join: R8's name of CollectionsKt's collectionSizeOrDefault ({@code pd0.X(iterable, default)}). */
public final class pd0 {
    private pd0() {}

    public static int X(Iterable<?> iterable, int defaultSize) {
        return CollectionIterablesKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
