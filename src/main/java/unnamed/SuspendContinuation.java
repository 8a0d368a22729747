package unnamed;

public final class SuspendContinuation extends Continuation2 {
   public Collector owner;
   public Object request;
   public FlowState state;
   public Object value;
   public Object result;
   public int label;
   public final Collector host;

   public SuspendContinuation(Collector host, Continuation2 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.host.collect((FlowState)null, this);
   }
}
