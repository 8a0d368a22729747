/*
 * Gathers key-value pairs in insertion order and builds a BuiltMap from a copy.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Collects the view-model keys in insertion order (as Dagger's MapBuilder does). */
public final class MapBuilder {
    private final LinkedHashMap<String, Object> contributions;

    public MapBuilder(int expectedSize) {
        // Sized so the default 0.75 load factor needs no resize: 9 entries ask for 13, rounded to
        // 16 buckets with room for 12.
        this.contributions = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }

    public MapBuilder put(String key, Object value) {
        this.contributions.put(key, value);
        return this;
    }

    /** An unmodifiable copy of the keys put so far. */
    public BuiltMap build(boolean unmodifiable) {
        return new BuiltMap(new LinkedHashMap<>(this.contributions));
    }
}
