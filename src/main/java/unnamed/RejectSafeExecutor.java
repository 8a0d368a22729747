/*
 * Executor wrapper that passes a RejectedExecutionException from the delegate to the future as its
 * exception instead of throwing it to the caller; any other exception still propagates.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectSafeExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }

    }

    public RejectSafeExecutor(Executor delegate, ResultFuture future) {
        this.delegate = delegate;
        this.future = future;
    }


    public final Executor delegate;
    public final ResultFuture future;
}
