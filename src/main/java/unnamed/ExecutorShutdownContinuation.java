/*
 * Wraps another KeyEventUtils callback and shuts down a ThreadPoolExecutor once a result is
 * delivered, whether it is a success or an error.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownContinuation extends KeyEventUtils {
    public final KeyEventUtils $delegate;
    public final ThreadPoolExecutor $executor;

    public ExecutorShutdownContinuation(KeyEventUtils keyEventUtils, ThreadPoolExecutor threadPoolExecutor) {
        this.$delegate = keyEventUtils;
        this.$executor = threadPoolExecutor;
    }

    @Override // unnamed.KeyEventUtils
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.$executor;
        try {
            this.$delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.KeyEventUtils
    public final void onSuccess(FragmentCBuilder fragmentCBuilder) {
        ThreadPoolExecutor threadPoolExecutor = this.$executor;
        try {
            this.$delegate.onSuccess(fragmentCBuilder);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
