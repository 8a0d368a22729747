/*
 * Shares one zero-length int array; the static block also creates an InitGuard(0) and discards it.
 */
package unnamed;

public abstract class IntArrays {
   public static final int[] EMPTY_INTS;

   static {
      new InitGuard(0);
      EMPTY_INTS = new int[0];
   }
}
