/*
 * Suspension frame for AutoMediaBrowser.loadChildren that holds its intermediate values between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String key;
   public AutoMediaBrowser browser;
   public Object item;
   public String parentId;
   public final AutoMediaBrowser owner;

   public InvokeContinuation(AutoMediaBrowser owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resuming stores the result, sets the sign bit of label and re-enters loadChildren with
      // null arguments and this frame, so the fields here carry the state.
      return this.owner.loadChildren(null, null, this);
   }
}
