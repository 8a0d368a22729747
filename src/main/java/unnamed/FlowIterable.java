/*
 * Iterable over a ChunkList that starts at startIndex and passes items through transform. Each
 * iterator() call builds a new TableIterator from the stored fields, so separate loops get
 * separate iterators.
 */
package unnamed;

import java.util.Iterator;

public final class FlowIterable implements Iterable, MappedMarker {
    public final ChunkList source;
    public final int startIndex;
    public final ItemTransform transform;

    public FlowIterable(
            ChunkList source,
            int startIndex,
            FilterNode viewport,
            ItemTransform transform
    ) {
        this.source = source;
        this.startIndex = startIndex;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        ItemTransform transformLocal = this.transform;
        ChunkList sourceLocal = this.source;
        int startIndexLocal = this.startIndex;

        return new TableIterator(
                sourceLocal,
                startIndexLocal,
                null,
                transformLocal
        );
    }
}
