/*
 * Holds a JSON array as a list of elements, with list-based equality, iteration and a single-value
 * conversion to long. Equality and hashing both come from the items list, so they stay consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListOfValues extends JsonElement implements Iterable {
   public final ArrayList items = new ArrayList();

   @Override
   public boolean equals(Object other) {
      boolean result;
      // True for the same instance or for another ListOfValues whose items are equal element by
      // element; any other type gives false.
      if(other != this && (!(other instanceof ListOfValues) || !((ListOfValues)other).items.equals(this.items))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public long getAsLong() {
      ArrayList list = this.items;
      int size = list.size();
      // Only a one-element array converts: [7] yields that element's own getAsLong(), so 7 for a
      // number.
      if(size == 1) {
         return ((JsonElement)list.get(0)).getAsLong();
      } else {
         StringBuilder message = new StringBuilder("Array must have size 1, but has size ");
         message.append(size);
         // For three items the message reads "Array must have size 1, but has size 3"; 0L is
         // returned only if illegalState does not throw.
         CoroutineErrors.illegalState(message.toString());
         return 0L;
      }
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public Iterator iterator() {
      return this.items.iterator();
   }
}
