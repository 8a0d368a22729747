/*
 * Declares a BaseNode that receives ListenerEvent values, with an onChanged hook that does nothing
 * unless overridden.
 */
package unnamed;

public interface ResultListener extends BaseNode {
   default void onChanged() {
   }

   void onEvent(ListenerEvent event);
}
