/*
 * Adapts a TaskDispatcher to Executor: each runnable goes to the dispatcher when it reports that
 * dispatch is needed for the empty coroutine context, and otherwise runs at once on the calling
 * thread.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public DispatchingExecutor(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        if (this.dispatcher.isDispatchNeeded(emptyContext)) {
            this.dispatcher.dispatch(emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
