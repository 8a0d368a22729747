/*
 * Wraps an iterator as read-only, in one of two modes chosen by the constructor. Mode 0 skips the
 * first count elements of a DropIterable lazily, on the first hasNext or next call, then passes
 * elements through. Mode 1 pairs each element with its position as an IndexedEntry. remove always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIndexedIterator implements Iterator, ReadOnlyMarker {
   public final int mode;
   public final Iterator iterator;
   /**
    * In mode 0 this counts elements still to skip; in mode 1 it is the next index, starting from
    * the default 0.
    */
   public int remaining;

   public ReadOnlyIndexedIterator(DropIterable source) {
      this.mode = 0;
      this.iterator = source.delegate.iterator();
      this.remaining = source.count;
   }

   @Override
   public final boolean hasNext() {
      switch(this.mode) {
         case 0:
            while(true) {
               Iterator source = this.iterator;
               // Skips until the count reaches 0 or the source runs out; with count 2 over [a, b,
               // c], a and b are consumed here and true is returned for c.
               if(this.remaining > 0 && source.hasNext()) {
                  source.next();
                  --this.remaining;
               } else {
                  return source.hasNext();
               }
            }
         default:
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch(this.mode) {
         case 0:
            while(true) {
               Iterator source = this.iterator;
               // Once skipping is done, or the source is empty, next is delegated, so an exhausted
               // source throws from its own next.
               if(this.remaining <= 0 || !source.hasNext()) {
                  return source.next();
               }

               source.next();
               --this.remaining;
            }
         default:
            Iterator source = this.iterator;
            // Post-increment gives indexes 0, 1, 2; after Integer.MAX_VALUE the counter wraps
            // negative and throwIndexOverflow is called instead of returning an entry.
            int index = this.remaining++;
            if(index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            } else {
               IndexedEntry entry = new IndexedEntry(index, source.next());
               return entry;
            }
      }
   }

   @Override
   public final void remove() {
      switch(this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public ReadOnlyIndexedIterator(Iterator source) {
      this.mode = 1;
      // getClass() throws NullPointerException for a null source, so a null iterator fails here
      // and not on first use.
      source.getClass();
      this.iterator = source;
   }
}
