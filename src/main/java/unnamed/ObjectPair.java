/*
 * Pair of two final untyped references; nothing checks them, so either may be null.
 */
package unnamed;

public final class ObjectPair {
   public final Object first;
   public final Object second;

   public ObjectPair(Object first, Object second) {
      super();
      this.first = first;
      this.second = second;
   }
}
