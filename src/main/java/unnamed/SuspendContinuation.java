/*
 * Holds the saved state of a suspended Collector.collect call and resumes it. Resuming stores the
 * result, flags the label and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
   public Collector owner;
   public Object request;
   public FlowState state;
   public Object value;
   public Object result;
   public int label;
   public final Collector host;

   public SuspendContinuation(Collector host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under Kotlin's continuation convention, the sign bit tells collect to take its state from
      // this continuation, not to begin anew.
      this.label |= Integer.MIN_VALUE;
      return this.host.collect((FlowState)null, this);
   }
}
