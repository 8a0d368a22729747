/*
 * Holds the saved state of one OfflineRepository.downloadTrack call while it is suspended. When
 * resumed, it stores the result and calls downloadTrack again with itself, so the call continues
 * from the saved fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
   public String tag;
   public DownloadTaskCoroutine session;
   public TrackEntity track;
   public int page;
   public Object result;
   public int label;
   public final OfflineRepository owner;

   public RetryContinuation(OfflineRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which by Kotlin's continuation convention tells downloadTrack
      // it is resuming this continuation and not starting a new call.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are placeholders; on resumption the call reads its state from this
      // continuation's fields.
      return this.owner.downloadTrack((TrackEntity)null, (String)null, this);
   }
}
