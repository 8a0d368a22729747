package unnamed;

/**
 * Holds the state of a suspended registerUserIfNeeded call between resumptions.
 */
public final class StateContinuation2 extends Continuation2 {
   public int label;
   public Object result;
   public AsyncLock request;
   public int page;
   public String token;
   public final PushNotificationManager owner;

   public StateContinuation2(PushNotificationManager owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters with a null argument; state comes from this object.
      return this.owner.registerUserIfNeeded(null, this);
   }
}
