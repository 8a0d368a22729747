/*
 * Abstract random-access list that adds reserve(long) and removeAt(int), both left to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveArrayList extends BaseArrayList implements RandomAccess, ListLike {
   public abstract void reserve(long value);

   public abstract void removeAt(int index);
}
