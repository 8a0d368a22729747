/*
 * Continuation that lets FlowSource.collect suspend and later resume, holding the resume result, a
 * state label and saved locals between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectSuspend extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public FlowCollector2 L$1;
   public final FlowSource this$0;

   public CollectSuspend(FlowSource source, Continuation completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label so collect treats this object as a resumption rather
      // than a fresh call; collect is re-entered with a null collector.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect((FlowCollector2)null, (Continuation)this);
   }
}
