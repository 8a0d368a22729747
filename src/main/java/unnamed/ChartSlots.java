/*
 * Constant base slot of zero; class initialization also allocates four thread-local slots.
 */
package unnamed;

public abstract class ChartSlots {
   public static final int BASE_SLOT;

   static {
      BASE_SLOT = 0;
      ThreadLocal[] slots = new ThreadLocal[4];

      for(int i = 0; i < 4; ++i) {
         slots[i] = new ThreadLocal();
      }
   }
}
