package unnamed;

import java.util.WeakHashMap;

/** Join: foundation's WindowInsetsHolder view map (read by ContentBoxes, which keeps it in a local it does not use). */
public final class ViewInsetsCache {
    private ViewInsetsCache() {}

    public static final WeakHashMap views = new WeakHashMap();
}
