/*
 * Holds the suspended state of PushNotificationManager.registerUserIfNeeded: the label, the last
 * result, and the request, page and token kept across suspension points. invokeSuspend re-enters
 * that method with this object, which then resumes from the stored label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public AsyncLock request;
   public int page;
   public String token;
   public final PushNotificationManager owner;

   public StateContinuation2(PushNotificationManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.registerUserIfNeeded(null, this);
   }
}
