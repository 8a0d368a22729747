/*
 * Suspension frame for MasterHostConfigStore.readFlag; store keeps the receiver across
 * suspensions, and resuming re-enters readFlag with this frame after setting label's sign bit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public MasterHostConfigStore store;
   public final MasterHostConfigStore owner;

   public StateMachineContinuation(MasterHostConfigStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.readFlag(this);
   }
}
