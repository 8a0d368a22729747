/*
 * Defers one of three actions on a stored callback and int until invoke() runs; mode picks the
 * action. Mode 0 passes the boxed value to a Function1 and returns Unit, mode 1 builds a
 * ListFlowSource, and any other mode reads an item by index from a ContentSlot's content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
   public final int mode;
   public final int value;
   public final Object callback;

   public DeferredInvoker(Object callback, int value, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.value = value;
   }

   /**
    * Fixes mode 1, so invoke() always builds a ListFlowSource with 0.0F as its float argument.
    */
   public DeferredInvoker(int value, Function0 factory) {
      this.mode = 1;
      this.value = value;
      this.callback = factory;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
         case 0:
            ((Function1)this.callback).invoke(Integer.valueOf(this.value));
            return Unit.INSTANCE;
         case 1:
            return new ListFlowSource(this.value, 0.0F, (Function0)this.callback);
         default:
            // The callback must be a ContentSlot whose content is a ContentState, or the casts
            // throw ClassCastException.
            return ((ContentState)((ContentSlot)this.callback).content).source.itemAt(this.value);
      }
   }
}
