/*
 * A Map built on BaseArrayMap that adds bulk key checks and bulk removal, and hands out entry, key
 * and value views. Each view is created on first request and cached in its field, so later calls
 * return the same object, tied to this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class rr extends BaseArrayMap implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesCollection valuesView;

    @Override
    public final Set entrySet() {
        // Created once and reused, so changes to the map show through the same entry view.
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 0);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    /**
     * Returns true for an empty collection and stops at the first key that is not present.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether anything was removed by comparing the size before and after, so absent or
     * repeated keys make no difference.
     */
    public final boolean removeAllKeys(Collection collection) {
        int previousSize = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        return previousSize != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map map) {
        int previousSize = this.size;
        // Grows capacity once, for the worst case where every key is new. Keys already present are
        // overwritten, so the size may grow by less.
        ensureCapacity(map.size() + previousSize);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesCollection valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new ValuesCollection(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    public rr(int capacity) {
        super(capacity);
    }

    public rr(BaseArrayMap source) {
        super(source);
    }
}
