/*
 * Flow slot that one allocator can hold at a time, with a null owner meaning free. tryAcquire
 * takes the slot by storing the NONE marker, and release clears the owner and returns no
 * continuations to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSession extends FlowSlot {
    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(SlotAllocator allocator) {
        AtomicReference owner = this.owner;
        if (owner.get() != null) {
            // The slot is already held, so the caller has to use another slot.
            return false;
        }
        owner.set(StateFlowFactory.NONE);
        return true;
    }

    @Override
    public final Continuation[] release(SlotAllocator allocator) {
        this.owner.set(null);
        return IntUtils.EMPTY_CONTINUATIONS;
    }
}
