/*
 * Iterates one group stored in ChunkList's int array, where each group takes five ints. Slot 3 of
 * that record gives the span that sets the end bound.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterable implements Iterable, fa2 {
    public final int group;
    public final ChunkList chunkList;
    public final int version;

    public ChunkIterable(ChunkList chunkList, int group, int version) {
        this.group = group;
        this.chunkList = chunkList;
        this.version = version;
    }

    @Override
    public final Iterator iterator() {
        int version = this.version;
        ChunkList chunkList = this.chunkList;
        // Compares the version captured at construction with the list's current h, and calls
        // wp4.d() on a mismatch.
        if (chunkList.h != version) {
            wp4.d();
        }
        int group = this.group;
        chunkList.n(group);
        // For group 2 with a[13] = 4, iteration starts at index 3 with end bound 6.
        return new TableIterator(chunkList, group + 1, chunkList.a[(group * 5) + 3] + group);
    }
}
