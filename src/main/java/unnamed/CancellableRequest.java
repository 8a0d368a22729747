/*
 * Handle that undoes one callback registration on a back dispatcher: cancel unhooks the callback,
 * aborts it if it is the one in progress, and detaches this handle from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CancellableRequest implements CancelHandle {

    public final BackDispatcher owner;
    public final BackCallback listener;

    public CancellableRequest(BackDispatcher dispatcher, BackCallback callback) {
        callback.getClass();
        this.owner = dispatcher;
        this.listener = callback;
    }

    @Override
    public final void cancel() {
        BackDispatcher dispatcher = this.owner;
        CallbackDeque callbacks = dispatcher.callbacks;
        BackCallback callback = this.listener;
        callbacks.remove(callback);
        // Progress is cancelled before the dispatcher clears its in-progress reference, so the
        // gesture that is in flight still receives its cancel.
        if (CommonChecks.areEqual(dispatcher.inProgressCallback, callback)) {
            callback.cancelProgress();
            dispatcher.inProgressCallback = null;
        }
        callback.getClass();
        callback.cancellables.remove(this);
        // The enabled-change hook runs at most once per cancel and is then cleared, so a second
        // cancel finds it null and does not fire it again.
        Function0 function0 = callback.enabledChangedCallback;
        if (function0 != null) {
            function0.invoke();
        }
        callback.enabledChangedCallback = null;
    }
}
