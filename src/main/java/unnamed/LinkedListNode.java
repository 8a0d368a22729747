/*
 * Implements a lock-free doubly linked node whose next and prev fields are volatile and accessed
 * through Unsafe field offsets. A next value equal to KeyMapper.CLOSED marks the tail, and getNext
 * reports it as null. remove lets concurrent removals repair links without locks.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedListNode {

   public static final int initialState;
   public static final long nextOffset;
   public static final long prevOffset;

   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   static {
      try {
         initialState = 0;
         Unsafe unsafe = UnsafeAccess.unsafe;
         nextOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
         prevOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public LinkedListNode(Segment prev) {
      this._prev$volatile = prev;
   }

   public abstract boolean isRemoved();

   public final void clearPrev() {
      UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, (Object)null);
   }

   public final LinkedListNode getNext() {
      Object next = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
      return next != KeyMapper.CLOSED ? (LinkedListNode)next : null;
   }

   // Unlinks this node by connecting its nearest alive neighbours; the tail is never removed.
   public final void remove() {
      if (this.getNext() == null) {
         return;
      }

      retry:
      while (true) {
         Unsafe unsafe = UnsafeAccess.unsafe;
         long prevOffset = LinkedListNode.prevOffset;
         // Walks back past removed nodes to the nearest live predecessor. A null predecessor means
         // there is none.
         LinkedListNode prev = (LinkedListNode)unsafe.getObjectVolatile(this, prevOffset);

         while (prev != null && prev.isRemoved()) {
            prev = (LinkedListNode)UnsafeAccess.unsafe.getObjectVolatile(prev, prevOffset);
         }

         LinkedListNode candidate = this.getNext();

         while (true) {
            LinkedListNode next = candidate;
            // Skips removed successors, but stops at the tail even if the tail itself is removed.
            if (next.isRemoved()) {
               candidate = next.getNext();
               if (candidate != null) {
                  continue;
               }
            }

            while (true) {
               Object current = UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset);
               // If the successor's prev was already cleared, it stays null rather than pointing
               // back at a predecessor.
               LinkedListNode newPrev = current == null ? null : prev;
               Unsafe casUnsafe;
               do {
                  casUnsafe = UnsafeAccess.unsafe;
                  if (casUnsafe.compareAndSwapObject(next, LinkedListNode.prevOffset, current, newPrev)) {
                     if (prev != null) {
                        casUnsafe.putObjectVolatile(prev, nextOffset, next);
                     }

                     // If a neighbour was removed after this unlink, the whole unlink is redone
                     // from fresh reads so no live node points at a dead one.
                     if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                        continue retry;
                     }

                     return;
                  }
               } while (casUnsafe.getObjectVolatile(next, prevOffset) == current);
            }
         }
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
