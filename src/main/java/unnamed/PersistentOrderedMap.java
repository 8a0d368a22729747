/*
 * An immutable map from MapKey keys to ValueProvider2 values, stored in a MapTrieNode trie
 * together with an entry count. Lookups with a key or value of any other type return false, null
 * or the given default without casting. put never changes this map: it returns either this map or
 * a new one that wraps the node the trie hands back.
 */
package unnamed;

public final class PersistentOrderedMap extends PersistentMapBase implements PersistentMapView {
    /**
     * A single shared empty map that new maps can start from.
     */
    public static final PersistentOrderedMap EMPTY = new PersistentOrderedMap(MapTrieNode.EMPTY, 0);

    public PersistentOrderedMap(MapTrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueProvider2)) {
            return false;
        }
        return super.containsValue((ValueProvider2) obj);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (ValueProvider2) super.get((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object value) {
        return !(key instanceof MapKey) ? value : (ValueProvider2) super.getOrDefault((MapKey) key, (ValueProvider2) value);
    }

    public final PersistentOrderedMap put(MapKey key, ValueProvider2 value) {
        int hashCode = key.hashCode();
        ModificationResult result = root.put(hashCode, 0, key, value);
        // A null result from the trie leaves the map as it was, so callers get the same instance
        // back.
        if (result == null) {
            return this;
        }
        // The new count is the old count plus the sizeDelta reported by the trie.
        return new PersistentOrderedMap((MapTrieNode) result.node, count + result.sizeDelta);
    }
}
