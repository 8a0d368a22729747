/*
 * A read-only view over MapBuilder's entries, with AbstractMap serving get and size from entrySet;
 * writes through it throw, while later changes to the wrapped map still show.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The built, unmodifiable map of MapBuilder, keyed by class name. */
public final class BuiltMap extends AbstractMap<String, Object> {
    private final Map<String, Object> entries;

    BuiltMap(Map<String, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return this.entries.entrySet();
    }
}
