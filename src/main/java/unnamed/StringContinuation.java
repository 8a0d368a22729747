/*
 * Holds the suspended state of ValidationService.fetchValue, and invokeSuspend re-enters
 * fetchValue with this continuation to resume it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
   public int label;
   public Object input;
   public final ValidationService source;

   public StringContinuation(ValidationService source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      result = this.source.fetchValue(this);
      // The suspension marker passes through unchanged. Any other value must be a String, and it
      // is wrapped in a new Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result((String)result);
   }
}
