/*
 * Touch listener that calls the host's handleTap on each ACTION_UP and never consumes the event.
 * The double-tap flag stays true only when this up comes at most 300 ms after the previous one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final TouchHost owner;

    public DoubleTapListener(TouchHost host) {
        this.owner = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            TouchHost host = this.owner;
            long elapsed = currentTimeMillis - host.lastTapTime;
            // A negative gap also clears the flag. Ups 200 ms apart leave it true for handleTap.
            if (elapsed < 0 || elapsed > 300L) {
                host.isDoubleTap = false;
            }
            host.handleTap();
            host.isDoubleTap = true;
            host.lastTapTime = System.currentTimeMillis();
        }
        return false;
    }
}
