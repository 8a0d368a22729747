package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Join: a decompiled name of Kotlin's EmptySet, read only for its instance. */
public final class EmptySetValue {
    private EmptySetValue() {}

    public static final Set INSTANCE = SetsKt.emptySet();
}
