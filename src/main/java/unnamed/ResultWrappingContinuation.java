/*
 * Resume state for DjRepository.registerUser: it stores the result, sets the top bit of label and
 * calls registerUser again with null arguments and itself. A COROUTINE_SUSPENDED marker is
 * returned as is, and any other outcome is wrapped in a ResultWrapper.
 */
package unnamed;

import java.io.Serializable;

public final class ResultWrappingContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final DjRepository owner;

   public ResultWrappingContinuation(DjRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = this.owner.registerUser((String) null, (String) null, (String) null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
   }
}
