/*
 * Iterates a persistent vector by reading the trie part first and then the tail array, moving
 * forward or backward.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {

   public final Object[] tail;
   public final TrieIterator trieIterator;

   public PersistentVectorIterator(int index, int size, int trieHeight, Object[] root, Object[] tail) {
      super(index, size);
      this.tail = tail;
      // Elements after the last full 32-element block are kept in the tail array.
      int trieSize = size - 1 & -32;
      // Examples: size 70 gives 69 & -32 = 64, so trie indices run 0-63 and tail indices 64-69.
      // Size 64 gives 32, which places the last full block in the tail. A start index beyond the
      // trie is clamped to trieSize.
      int trieIndex = index > trieSize ? trieSize : index;
      this.trieIterator = new TrieIterator(root, trieIndex, trieSize, trieHeight);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieIterator iterator = this.trieIterator;
         final boolean hasNext = iterator.hasNext();
         if (hasNext) {
            ++index;

            return iterator.next();
         } else {
            final int index = this.index;
            this.index = index + 1;
            // Once the trie is exhausted, its index equals trieSize, so index minus that value is
            // the offset into tail.
            return this.tail[index - iterator.index];
         }
      } else {
         IteratorChecks.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         final int index = this.index;
         final TrieIterator iterator = this.trieIterator;
         final int trieIndex = iterator.index;
         // Indices above the trie iterator's position lie in the tail. Example: with trieIndex 64,
         // index 66 returns tail[1].
         if (index > trieIndex) {
            this.index = index - 1;
            return this.tail[index - 1 - trieIndex];
         } else {
            this.index = index - 1;
            return iterator.previous();
         }
      } else {
         IteratorChecks.throwNoSuchElement();
         return null;
      }
   }
}
