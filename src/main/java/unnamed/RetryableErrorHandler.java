/*
 * Asks for a retry on ChildCancellation without calling cancelWith; any other cause is passed to
 * cancelWith.
 */
package unnamed;

public final class RetryableErrorHandler extends ScopedTask {
   @Override
   public final boolean shouldRetry(Throwable cause) {
      return cause instanceof ChildCancellation || this.cancelWith(cause);
   }

   public RetryableErrorHandler(ExecutionContext context, ResumeCallback continuation) {
      super(context, continuation);
   }
}
