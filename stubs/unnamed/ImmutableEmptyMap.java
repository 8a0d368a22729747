package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Join: a decompiled name of Kotlin's empty map object (kotlin.collections.EmptyMap, as emptyMap() returns it). */
public final class ImmutableEmptyMap {
    private ImmutableEmptyMap() {}

    public static final Map INSTANCE = MapsKt.emptyMap();
}
