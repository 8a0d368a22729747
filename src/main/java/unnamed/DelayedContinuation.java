/*
 * Resume state for DelayUtils.delay: invokeSuspend stores the result, sets the top bit of label
 * and calls delay again with zero and null, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelayedContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public JobRef collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DelayUtils.delay(0L, null, this);
   }

   public DelayedContinuation(Continuation c) {
      super(c);
   }
}
