package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Join: a decompiled name of Kotlin's EmptyList, read only for its instance. */
public final class EmptyListValue {
    private EmptyListValue() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
