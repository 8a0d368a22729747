package unnamed;

import java.util.WeakHashMap;

/** Join: WindowInsetsHolder's per-view cache, which the inlined WindowInsets lookup reads (nothing else uses it). */
public final class InsetsCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private InsetsCache() {}
}
