package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: R8's name for kotlin.collections' list functions (getOrNull, first); each hands on to CollectionsKt. */
public final class od0 {
    private od0() {}

    public static <T> T m0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T l0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
