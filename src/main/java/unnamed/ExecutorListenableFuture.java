/*
 * Describes a Future that also accepts listeners, each paired with the Executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorListenableFuture<V> extends Future<V> {

   void addListener(Runnable listener, Executor executor);
}
