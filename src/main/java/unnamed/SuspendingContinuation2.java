/*
 * Holds the suspended state of PlaylistQueue.execute: the label, the last result, and the job,
 * request and queue state kept across suspension points. invokeSuspend re-enters execute with the
 * stored queue and this object so it resumes at the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public SuspendBlock job;
   public ChangeListener request;
   public PlaylistQueue state;
   public final PlaylistQueue repository;

   public SuspendingContinuation2(PlaylistQueue queue, Continuation completion) {
      super(completion);
      this.repository = queue;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return PlaylistQueue.execute(this.repository, null, null, this);
   }
}
