package unnamed;

import java.util.WeakHashMap;

/** Join: foundation's WindowInsetsHolder view map (the code keeps it in a local it does not use), as {@code ViewInsetsCache}. */
public final class InsetsHolder {
    private InsetsHolder() {}

    public static final WeakHashMap viewMap = ViewInsetsCache.views;

    /** The same map under the comments screen's name. */
    public static final WeakHashMap holders = ViewInsetsCache.views;
}
