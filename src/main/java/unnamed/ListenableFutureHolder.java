/*
 * Package-private interface that adds no members to ExecutorListenableFuture.
 */
package unnamed;

interface ListenableFutureHolder<V> extends ExecutorListenableFuture<V> {
}
