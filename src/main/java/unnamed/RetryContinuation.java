package unnamed;

public final class RetryContinuation extends Continuation2 {
   public String tag;
   public DownloadTaskCoroutine session;
   public TrackEntity track;
   public int page;
   public Object result;
   public int label;
   public final OfflineRepository owner;

   public RetryContinuation(OfflineRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.downloadTrack((TrackEntity)null, (String)null, this);
   }
}
