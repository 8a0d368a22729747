package unnamed;

import kotlin.collections.MapsKt;

/** Join: a decompiled name of Kotlin's mapCapacity (kotlin.collections.MapsKt); hands on to it. */
public final class MapUtils {
    private MapUtils() {}

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
