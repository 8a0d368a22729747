/*
 * Wraps one AtomicBoolean, false unless an initial value is given, so several threads can share
 * the flag atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateFlag {
    public final AtomicBoolean flag;

    public StateFlag() {
        this.flag = new AtomicBoolean(false);
    }

    public StateFlag(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }
}
