/*
 * Iterator with four strategies, chosen by the constructor and stored in mode. Mode 0 produces
 * values from an initializer and a step function until one returns null. Modes 1 and 2 delegate to
 * a generator iterator started over a ChunkBuffer or a SequenceBuilder, and mode 3 follows links
 * through a map from a first key. state and currentValue mean different things per mode: a
 * lookahead flag and cached value, a removable index and the generator, or a visit count and the
 * next key. remove works only in modes 1 and 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class SequenceIterator implements Iterator, IteratorMarker {
   public final int mode;
   public final Object source;
   public int state;
   public Object currentValue;

   public SequenceIterator(SequenceFunctions functions) {
      this.mode = 0;
      this.source = functions;
      // -2 makes the first computeNext call the initializer instead of the step function.
      this.state = -2;
   }

   public SequenceIterator(SequenceBuilder builder) {
      this.mode = 2;
      this.source = builder;
      this.state = -1;
      // The generator is started at construction and given this iterator; state -1 means there is
      // no element for remove yet.
      this.currentValue = ListUtils.createCoroutine(new SequenceCoroutine(builder, this, null));
   }

   public SequenceIterator(ChunkBuffer buffer) {
      this.mode = 1;
      this.source = buffer;
      this.state = -1;
      this.currentValue = ListUtils.createCoroutine(new ChunkStreamCollector(buffer, this, null));
   }

   /**
    * state is left at 0, the count of keys already returned.
    */
   public SequenceIterator(Object first, Map links) {
      this.mode = 3;
      this.currentValue = first;
      this.source = links;
   }

   /**
    * Fills the lookahead: state becomes 1 with a value ready, or 0 once the source returns null.
    * For example, an initializer returning 1 and a step x -> x < 3 ? x + 1 : null yield 1, 2, 3
    * and then state 0.
    */
   public void computeNext() {
      int state = this.state;
      SequenceFunctions functions = (SequenceFunctions)this.source;
      Object value;
      if (state == -2) {
         value = ((Function0)functions.initializer).invoke();
      } else {
         Function1 step = (Function1)functions.step;
         Object previous = this.currentValue;
         // getClass() fails fast if the previous value is null.
         previous.getClass();
         value = step.invoke(previous);
      }

      this.currentValue = value;
      this.state = value == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            // hasNext computes at most one lookahead, and repeated calls reuse it until next
            // consumes it.
            if (this.state < 0) {
               this.computeNext();
            }

            return this.state == 1;
         case 1:
            return ((GeneratorIterator)this.currentValue).hasNext();
         case 2:
            return ((GeneratorIterator)this.currentValue).hasNext();
         default:
            // Mode 3 is done once it has returned as many keys as the map holds, whatever
            // currentValue is.
            return this.state < ((Map)this.source).size();
      }
   }

   @Override
   public final Object next() {
      Object value = null;
      switch (this.mode) {
         case 0:
            if (this.state < 0) {
               this.computeNext();
            }

            if (this.state != 0) {
               value = this.currentValue;
               value.getClass();
               // -1 rather than -2 sends the next computeNext to the step function with the value
               // just returned.
               this.state = -1;
            } else {
               // Once state is 0 the sequence is finished, and next throws NoSuchElementException.
               Iterators.throwNoSuchElement();
            }

            return value;
         case 1:
            return ((GeneratorIterator)this.currentValue).next();
         case 2:
            return ((GeneratorIterator)this.currentValue).next();
         default:
            if (this.hasNext()) {
               value = this.currentValue;
               this.state++;
               // Each map value is an ObjectPair whose second element is the next key; a missing
               // entry means the key no longer hashes to its slot, and this is reported as
               // ConcurrentModificationException.
               Object link = ((Map)this.source).get(value);
               if (link == null) {
                  throw new ConcurrentModificationException("Hash code of an element (" + value + ") has changed after it was added to the persistent set.");
               }

               this.currentValue = ((ObjectPair)link).second;
            } else {
               Iterators.throwNoSuchElement();
            }

            return value;
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1: {
            int index = this.state;
            // state is the index of the removable element; resetting it to -1 makes a second
            // remove do nothing until state is set again.
            if (index != -1) {
               ((ChunkBuffer)this.source).buffer.removeAt(index);
               this.state = -1;
            }

            return;
         }
         case 2: {
            int index = this.state;
            if (index != -1) {
               ((SequenceBuilder)this.source).buffer.removeAtIndex(index);
               this.state = -1;
            }

            return;
         }
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
