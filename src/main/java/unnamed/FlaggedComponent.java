/*
 * Keeps bit flags for a state object in one atomic integer: hasFlag reads it, and addFlag sets
 * bits with a lock-free compare-and-set loop.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedComponent implements StateObject {
    public final AtomicInt flags = new AtomicInt(0);

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    public final void addFlag(int i) {
        AtomicInteger flagState;
        int i2;
        int i3;
        // Retries only while none of the bits in i are set and the compare-and-set loses to a
        // concurrent change. If any bit of i is already present, the loop ends without writing, so
        // with i = 0b11 and flags 0b01 the value stays 0b01.
        do {
            flagState = this.flags;
            i2 = flagState.get();
            i3 = i2 | i;
        } while ((i2 & i) == 0 && !flagState.compareAndSet(i2, i3));
    }
}
