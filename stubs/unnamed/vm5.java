package unnamed;

import java.util.WeakHashMap;

/** Join: R8's name of foundation's WindowInsetsHolder view map (TrackComposables keeps it in a local it does not use). */
public final class vm5 {
    private vm5() {}

    public static final WeakHashMap v = ViewInsetsCache.views;
}
