/*
 * Presents the keys of a SortedMap as a SortedSet. Ordering queries go straight to the map. Range
 * views wrap the map's own head, sub and tail maps with the same owner, so they stay backed by the
 * original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapSortedSet extends MapBackedSet implements SortedSet {
    public final CollectionOwner owner;

    public MapSortedSet(CollectionOwner collectionOwner, SortedMap map) {
        super(collectionOwner, map);
        this.owner = collectionOwner;
    }

    public SortedMap getUnsortedMap() {
        return (SortedMap) this.backingMap;
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return getUnsortedMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Throws NoSuchElementException when the map is empty, as SortedMap.firstKey does.
        return getUnsortedMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object e) {
        return new MapSortedSet(this.owner, getUnsortedMap().headMap(e));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return getUnsortedMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object e, Object e2) {
        // Bounds follow SortedMap.subMap: e is inclusive and e2 exclusive, and bounds given in the
        // wrong order throw IllegalArgumentException.
        return new MapSortedSet(this.owner, getUnsortedMap().subMap(e, e2));
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object e) {
        return new MapSortedSet(this.owner, getUnsortedMap().tailMap(e));
    }
}
