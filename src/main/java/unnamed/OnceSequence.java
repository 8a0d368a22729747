/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements IterableSequence {
   public final AtomicReference source;

   public OnceSequence(IterableSequence sequence) {
      super();
      this.source = new AtomicReference(sequence);
   }

   @Override
   public final Iterator iterator() {
      // getAndSet clears the reference atomically, so only one caller, even across threads, gets
      // the wrapped iterator; every later call goes to throwIllegalState.
      IterableSequence sequence = (IterableSequence)this.source.getAndSet((Object)null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         CoroutineErrors.throwIllegalState("This sequence can be consumed only once.");
         return null;
      }
   }
}
