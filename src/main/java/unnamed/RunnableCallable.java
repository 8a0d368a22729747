/*
 * Adapts a SwitchingRunnable to Callable: call runs it on the calling thread and returns null, and
 * any unchecked exception from run passes straight to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final SwitchingRunnable runnable;

    public RunnableCallable(SwitchingRunnable switchingRunnable) {
        this.runnable = switchingRunnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runnable.run();
        return null;
    }
}
