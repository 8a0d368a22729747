/*
 * Listenable future backed by a SettableResultFuture. The constructor registers a DispatchLambda
 * that holds this wrapper on the completion source, and each future method reads or forwards to
 * the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeferredFuture implements ExecutorListenableFuture {
    public final SettableResultFuture delegate;

    public DeferredFuture(CompletionSource source) {
        SettableResultFuture future = new SettableResultFuture();
        this.delegate = future;
        source.onCompletion(new DispatchLambda(18, this));
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean may_interrupt_if_running) {
        return this.delegate.cancel(may_interrupt_if_running);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read straight from the delegate's value instead of through a delegate
        // call: the future counts as cancelled only when that value is a CancellationMarker.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
