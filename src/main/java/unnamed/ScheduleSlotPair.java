/*
 * Holds two MutableVectors, each created empty with size 0 over a 16-slot array.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ScheduleSlotPair {
    public final MutableVector first;
    public final MutableVector second;

    public ScheduleSlotPair() {
        this.first = new MutableVector(new Object[16], 0);
        this.second = new MutableVector(new Object[16], 0);
    }
}
