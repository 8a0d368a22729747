/*
 * Runnable that passes one stored Bundle to a method of host.callback chosen by kind: 0 is
 * unminimized, 1 is message channel ready and 2 is warmup completed.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackDispatchRunnable implements Runnable {
   public final int kind;
   public final CallbackHost host;
   public final Bundle extras;

   public CallbackDispatchRunnable(CallbackHost host, Bundle extras, int kind) {
      this.kind = kind;
      this.host = host;
      this.extras = extras;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.host.callback.onUnminimized(this.extras);
            return;
         case 1:
            this.host.callback.onMessageChannelReady(this.extras);
            return;
         case 2:
            this.host.callback.onWarmupCompleted(this.extras);
            return;
         // Any kind other than 0, 1 or 2 falls through to onMinimized, so 3 and negative values
         // both land here.
         default:
            this.host.callback.onMinimized(this.extras);
      }
   }
}
