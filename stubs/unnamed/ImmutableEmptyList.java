package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Join: a decompiled name of Kotlin's empty list object (kotlin.collections.EmptyList). */
public final class ImmutableEmptyList {
    private ImmutableEmptyList() {}

    public static final List INSTANCE = EmptyList.INSTANCE;
}
