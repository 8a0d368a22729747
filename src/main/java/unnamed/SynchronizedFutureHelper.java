/*
 * Implements the AbstractHelper atomic operations on a BaseHolder with locks instead of hardware
 * compare-and-set. Each compare-and-set and each get-and-clear holds the holder's monitor. Calls
 * made through this helper therefore see each other's updates to listeners, value and waiters as
 * single steps. Comparisons use reference identity, so an equal but distinct object does not
 * match. setNextWaiter and setWaiterThread are plain field writes made without any lock.
 */
package unnamed;

public final class SynchronizedFutureHelper extends AbstractHelper {
    @Override // unnamed.AbstractHelper
    public final boolean compareAndSetListeners(BaseHolder baseHolder, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (baseHolder) {
            // A different reference leaves the field untouched and reports failure, so the caller
            // can reread and retry.
            if (baseHolder.listeners != listenerNode) {
                return false;
            }
            baseHolder.listeners = listenerNode2;
            return true;
        }
    }

    @Override // unnamed.AbstractHelper
    public final boolean compareAndSetValue(BaseHolder baseHolder, Object expected, Object newValue) {
        synchronized (baseHolder) {
            if (baseHolder.value != expected) {
                return false;
            }
            baseHolder.value = newValue;
            return true;
        }
    }

    @Override // unnamed.AbstractHelper
    public final boolean compareAndSetWaiters(BaseHolder baseHolder, Waiter waiter, Waiter waiter2) {
        synchronized (baseHolder) {
            if (baseHolder.waiters != waiter) {
                return false;
            }
            baseHolder.waiters = waiter2;
            return true;
        }
    }

    @Override // unnamed.AbstractHelper
    public final ListenerNode getAndClearListeners(BaseHolder baseHolder) {
        // Swaps in TOMBSTONE and returns the previous head. Once the field holds TOMBSTONE it is
        // left as is, so every later call returns TOMBSTONE.
        ListenerNode listenerNode;
        ListenerNode listenerNode2 = ListenerNode.TOMBSTONE;
        synchronized (baseHolder) {
            listenerNode = baseHolder.listeners;
            if (listenerNode != listenerNode2) {
                baseHolder.listeners = listenerNode2;
            }
        }
        return listenerNode;
    }

    @Override // unnamed.AbstractHelper
    public final Waiter getAndClearWaiters(BaseHolder baseHolder) {
        Waiter waiter;
        // Same swap as for listeners, using the waiter TOMBSTONE. Only the first call after
        // waiters were added returns a real list.
        Waiter waiter2 = Waiter.TOMBSTONE;
        synchronized (baseHolder) {
            waiter = baseHolder.waiters;
            if (waiter != waiter2) {
                baseHolder.waiters = waiter2;
            }
        }
        return waiter;
    }

    @Override // unnamed.AbstractHelper
    public final void setNextWaiter(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override // unnamed.AbstractHelper
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
