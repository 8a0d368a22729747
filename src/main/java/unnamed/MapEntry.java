/*
 * Fixed key-value pair implementing Map.Entry that pairs a SlotKey with any value; both fields are
 * final and set once in the constructor, which passes 0 to the superclass.
 */
package unnamed;

public final class MapEntry extends AbstractEntry {

    public final SlotKey key;
    public final Object value;

    public MapEntry(SlotKey slotKey, Object obj) {
        super(0);
        this.key = slotKey;
        this.value = obj;
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        return this.value;
    }
}
