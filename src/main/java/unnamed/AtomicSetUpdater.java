/*
 * Updates an AggregateState's seen set and remaining counter while holding the lock on that state
 * object, so callers that share a state run these updates one at a time.
 */
package unnamed;

import java.util.Set;

public final class AtomicSetUpdater extends AggregateStateUpdater
{
    @Override
    public final void compareAndSetSet(AggregateState state, Set set)
    {
        synchronized (state)
        {
            // Only the first set is stored: once seen is non-null, later calls leave it unchanged.
            if (state.seen == null)
                state.seen = set;
        }
    }

    @Override
    public final int decrementCount(AggregateState state)
    {
        int remaining;
        synchronized (state)
        {
            // The new count is read inside the lock, so two callers never get the same value.
            remaining = --state.remaining;
        }

        return remaining;
    }
}
