/*
 * CancellationException that reports a timeout value in its message; fillInStackTrace installs an
 * empty stack trace instead of capturing the current one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
   public TimeoutCancellationException(long timeout) {
      super("Timed out waiting for " + timeout + "");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(Intrinsics.EMPTY_STACK_TRACE);
      return this;
   }
}
