/*
 * Continuation frame for a suspending call. invokeSuspend records the resumed result, sets the top
 * bit of label and re-enters function.invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;

   public int label;

   public final SuspendFunction function;

   public SuspendContinuation5(SuspendFunction function, ContinuationImpl completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.function.invoke(null, this);
   }
}
