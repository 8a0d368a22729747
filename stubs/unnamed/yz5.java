package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: R8's name of Kotlin's collection builders (kotlin.collections.CollectionsKt); {@code D} = listOf(vararg). */
public final class yz5 {
    private yz5() {}

    @SafeVarargs
    public static <T> List<T> D(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
