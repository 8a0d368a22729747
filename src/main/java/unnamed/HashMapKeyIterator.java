/*
 * Key iterator with remove over the map fk3, whose nodes are walked by 5-bit hash slices. next and
 * remove compare map.d with expectedModCount, which is copied at construction and after each
 * removal, so a change made elsewhere is detected on the next call. After a removal while keys
 * remain, remove rebuilds the path from the map's root to the key it was positioned on, since
 * removing an entry can reshape the nodes above it.
 */
package unnamed;

public class HashMapKeyIterator extends jk3
{
    public Object lastKey;
    public boolean canRemove;
    public final fk3 map;
    public int expectedModCount;
    
    public HashMapKeyIterator(final fk3 map, final cb5[] array) {
        super(map.b, array);
        this.map = map;
        this.expectedModCount = map.d;
    }
    
    /**
     * Walks down from node toward key (hash i), using 5 hash bits per level j, so level 2 uses
     * shift 10, and records each level's position in a[j]. Past shift 30 no hash bits remain, so
     * it scans that level two slots at a time until the slot equals key. Otherwise it stops where
     * node.h(bit) holds, or recurses into child node.s(index) one level deeper.
     */
    public final void insertNode(final int i, final bb5 node, final Object key, final int j) {
        final int shift = j * 5;
        if (shift > 30) {
            final cb5 segment = this.a[j];
            segment.a(node.d, node.d.length, 0);
            while (!q62.k(this.a[j].a[this.a[j].c], key)) {
                this.a[j].c += 2;
            }
            this.b = j;
            return;
        }
        final int bit = 1 << ds4.g(i, shift);
        if (node.h(bit)) {
            this.a[j].a(node.d, Integer.bitCount(node.a) * 2, node.f(bit));
            this.b = j;
            return;
        }
        final int index = node.t(bit);
        final bb5 child = node.s(index);
        this.a[j].a(node.d, Integer.bitCount(node.a) * 2, index);
        this.insertNode(i, child, key, j + 1);
    }
    
    @Override
    public final Object next() {
        if (this.map.d != this.expectedModCount) {
            tb.f();
            return null;
        }
        if (this.c) {
            this.lastKey = this.a[this.b].a[this.a[this.b].c];
            this.canRemove = true;
            return super.next();
        }
        v94.s();
        return null;
    }
    
    @Override
    public final void remove() {
        if (this.canRemove) {
            if (this.c) {
                if (!this.c) {
                    v94.s();
                    return;
                }
                final Object key = this.a[this.b].a[this.a[this.b].c];
                // The key at the current position is read before the removal, so its path can be
                // found again from the root afterwards.
                Object lastKey = this.lastKey;
                ed5.i(this.map).remove(lastKey);
                int hashCode;
                if (key != null) {
                    hashCode = key.hashCode();
                }
                else {
                    hashCode = 0;
                }
                lastKey = this.map.b;
                this.insertNode(hashCode, (bb5)lastKey, key, 0);
            }
            else {
                final Object lastKey2 = this.lastKey;
                ed5.i(this.map).remove(lastKey2);
            }
            this.lastKey = null;
            this.canRemove = false;
            this.expectedModCount = this.map.d;
            return;
        }
        v94.p();
    }
}
