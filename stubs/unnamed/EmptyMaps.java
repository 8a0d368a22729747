package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Join: a decompiled name of Kotlin's empty map (kotlin.collections.EmptyMap), read only as a static. */
public final class EmptyMaps {
    private EmptyMaps() {}

    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    public static final Map INSTANCE = EMPTY;
    public static final Map instance = EMPTY;
}
