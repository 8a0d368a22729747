/*
 * Rebuilds a BuiltMap's string-keyed entries as a map that Hilt can query by Class. The
 * constructor translates every key once through ViewModelKeys.className. The three overrides only
 * forward to the resulting map, so AbstractMap derives size, isEmpty and the rest from its entry
 * set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The view-model keys as Hilt's factory reads them: looked up by the view model's class, stored
 * by its name (Dagger's LazyClassKeyMap); R8's names are read as the classes' own (ViewModelKeys).
 */
public final class ViewModelKeyMap extends AbstractMap<Class<?>, Object> {
    private final Map<Class<?>, Object> byClass;

    public ViewModelKeyMap(BuiltMap built) {
        LinkedHashMap<String, Object> byName = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : built.entrySet()) {
            // A short key from R8_NAMES becomes its class name, and any other key passes
            // unchanged. If two keys translate to the same name, the later entry replaces the
            // earlier one.
            byName.put(ViewModelKeys.className(entry.getKey()), entry.getValue());
        }
        this.byClass = dagger.internal.LazyClassKeyMap.of(byName);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.byClass.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.byClass.get(key);
    }

    @Override
    public Set<Map.Entry<Class<?>, Object>> entrySet() {
        return this.byClass.entrySet();
    }
}
