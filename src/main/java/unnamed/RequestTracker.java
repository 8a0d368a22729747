/*
 * Tracks one claimed position in a TrackableQueue: offer claims it only while cursor is negative,
 * and drain releases it and returns what the queue yields up to it. The cursor and pending
 * continuation are shared between the two calls, and an offer after a drain relies on the -1 that
 * drain writes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class RequestTracker extends TrackerBase {
   /**
    * A negative value means nothing is claimed; otherwise it holds the position recorded by offer.
    */
   public long cursor;
   public CancellableContinuation pending;

   @Override
   public final boolean offer(TrackableItem item) {
      TrackableQueue queue = (TrackableQueue)item;
      // Example: queue.position 7 with minPosition 9 lowers minPosition to 7 and sets cursor to 7;
      // further offers return false until drain.
      if (this.cursor < 0L) {
         long position = queue.position;
         if (position < queue.minPosition) {
            queue.minPosition = position;
         }

         this.cursor = position;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Continuation[] drain(TrackableItem item) {
      TrackableQueue queue = (TrackableQueue)item;
      // The old cursor is read before the reset so takeUpTo gets the claimed position, not -1.
      long cursor = this.cursor;
      this.cursor = -1L;
      this.pending = null;
      return queue.takeUpTo(cursor);
   }
}
