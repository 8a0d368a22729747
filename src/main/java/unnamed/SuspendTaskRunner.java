/*
 * Prefetcher that runs a ContinuationBlock over this runner and the given event handler through
 * CoroutineBuilders.runSuspend. It returns COROUTINE_SUSPENDED when the block suspends and Unit
 * otherwise, so the block's own result is dropped.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendTaskRunner implements Prefetcher {

    public final TaskStore store;
    public final TaskEventHandler handler;
    public final Mutex lock;

    public SuspendTaskRunner(TaskStore store) {
        this.store = store;
        this.handler = new TaskEventHandler(1, this);
        this.lock = new Mutex();
    }

    @Override
    public final Object prefetch(SuspendTask2 eventHandler, ScopedTask value) {
        Object result = CoroutineBuilders.runSuspend(new ContinuationBlock(this, eventHandler, null, 26), value);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else return Unit.INSTANCE;
    }
}
