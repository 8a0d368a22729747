/*
 * Relays adapter change events to every registered RecyclerViewObserver, walking the observer list
 * from last to first. Each range method first calls g(null) on the observer's RecyclerView, then
 * appends an operation to its UpdateHelper pending list and ORs the same code into pendingFlags: 1
 * for insert, 2 for remove, 4 for change and 8 for move. Only the operation that makes the pending
 * list one entry long calls scheduleUpdate, so a burst of events schedules once. Every element of
 * mObservers must be a RecyclerViewObserver, or the cast throws ClassCastException.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {
    /**
     * True once any observer has registered; mObservers is the list kept by
     * android.database.Observable.
     */
    public final boolean hasRegisteredObservers() {
        return !mObservers.isEmpty();
    }

    /**
     * A full data change queues no operation: after g(null), q0.f = true and S(true),
     * requestLayout runs only when the helper has no pending updates.
     */
    public final void dispatchChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerView recyclerView = ((RecyclerViewObserver) mObservers.get(i)).recyclerView;
            recyclerView.g(null);
            recyclerView.q0.f = true;
            recyclerView.S(true);
            if (!recyclerView.e_2.hasPendingUpdates()) {
                recyclerView.requestLayout();
            }
        }
    }

    public final void dispatchItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerViewObserver obs = (RecyclerViewObserver) mObservers.get(i);
            RecyclerView recyclerView = obs.recyclerView;
            recyclerView.g(null);
            UpdateHelper helper = recyclerView.e_2;
            ArrayList pendingUpdates = (ArrayList) helper.pending;
            // Empty or negative ranges are dropped, so itemCount 0 queues nothing and schedules
            // nothing. For two back-to-back calls, the first makes the list size 1 and schedules;
            // the second makes it 2 and does not.
            if (itemCount >= 1) {
                pendingUpdates.add(helper.obtainUpdateOp(4, positionStart, itemCount, payload));
                helper.pendingFlags |= 4;
                if (pendingUpdates.size() == 1) {
                    obs.scheduleUpdate();
                }
            }
        }
    }

    public final void dispatchItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerViewObserver obs = (RecyclerViewObserver) mObservers.get(i);
            RecyclerView recyclerView = obs.recyclerView;
            recyclerView.g(null);
            UpdateHelper helper = recyclerView.e_2;
            ArrayList pendingUpdates = (ArrayList) helper.pending;
            if (itemCount >= 1) {
                pendingUpdates.add(helper.obtainUpdateOp(1, positionStart, itemCount, null));
                helper.pendingFlags |= 1;
                if (pendingUpdates.size() == 1) {
                    obs.scheduleUpdate();
                }
            }
        }
    }

    public final void dispatchItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerViewObserver obs = (RecyclerViewObserver) mObservers.get(i);
            RecyclerView recyclerView = obs.recyclerView;
            recyclerView.g(null);
            UpdateHelper helper = recyclerView.e_2;
            ArrayList pendingUpdates = (ArrayList) helper.pending;
            if (itemCount >= 1) {
                pendingUpdates.add(helper.obtainUpdateOp(2, positionStart, itemCount, null));
                helper.pendingFlags |= 2;
                if (pendingUpdates.size() == 1) {
                    obs.scheduleUpdate();
                }
            }
        }
    }

    public final void dispatchItemMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerViewObserver obs = (RecyclerViewObserver) mObservers.get(i);
            RecyclerView recyclerView = obs.recyclerView;
            recyclerView.g(null);
            UpdateHelper helper = recyclerView.e_2;
            ArrayList pendingUpdates = (ArrayList) helper.pending;
            if (fromPosition != toPosition) {
                // A move stores toPosition in the slot the other methods use for itemCount, so a
                // move from 3 to 7 queues op 8 with 3 and 7; equal positions queue nothing.
                pendingUpdates.add(helper.obtainUpdateOp(8, fromPosition, toPosition, null));
                helper.pendingFlags |= 8;
                if (pendingUpdates.size() == 1) {
                    obs.scheduleUpdate();
                }
            }
        }
    }

    /**
     * Requests a layout on each RecyclerView whose d field is non-null and whose n value is
     * non-null and returns true from canRestoreState; the rest are left untouched.
     */
    public final void requestLayoutIfStateRestorable() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerView recyclerView =
                    ((RecyclerViewObserver) mObservers.get(i)).recyclerView;
            if (recyclerView.d != null) {
                androidx.recyclerview.widget.d adapter = recyclerView.n;
                if (adapter != null && adapter.canRestoreState()) {
                    recyclerView.requestLayout();
                }
            }
        }
    }
}
