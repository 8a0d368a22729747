/*
 * Declares what a Measurable layout host must offer: lifecycle and layout hooks, scroll check,
 * state, target, root and listener.
 */
package unnamed;

public interface LayoutHost extends Measurable {
   void onPrepare();

   boolean canScroll();

   void onRefresh();

   HostState getState();

   HostTarget getTarget();

   LayoutHost getRoot();

   void requestLayout();

   void setListener(DispatchLambda listener);
}
