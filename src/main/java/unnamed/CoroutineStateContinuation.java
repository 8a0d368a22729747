/*
 * Holds the suspended state of CacheRecoveryManager.restoreFromBackup2 in result, label,
 * delayMillis and flow. On resume it stores the result, sets the top bit of label and calls
 * restoreFromBackup2 again with itself, passing null and 0 for the other arguments.
 */
package unnamed;

public final class CoroutineStateContinuation extends Continuation2 {
   public Object result;
   public int label;
   public long delayMillis;
   public final CacheRecoveryManager owner;
   public CacheManager flow;

   public CoroutineStateContinuation(CacheRecoveryManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.restoreFromBackup2((CacheManager) null, 0L, this);
   }
}
