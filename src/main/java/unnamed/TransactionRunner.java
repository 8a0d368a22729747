/*
 * Runs a suspending database block either in place or inside a transaction context. runTransaction
 * invokes the block directly when the database is open, in a transaction and connected, or when
 * the continuation's context has no TransactionKey element. Only otherwise does it hand off to
 * runTransactionOnExecutor. That method reuses a dispatcher held by the context's
 * TransactionElement, or else submits the block to the database's transaction executor and
 * suspends on a cancellable waiter until the task resumes it.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public abstract class TransactionRunner {
    public static final Object runTransaction(SuspendContinuation continuation, SuspendBlock block, RequestParams roomDatabase) {
        boolean hasTransaction = true;
        if (roomDatabase.isOpen() && roomDatabase.isInTransaction() && roomDatabase.isConnected()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionKey.KEY) == null) {
            hasTransaction = false;
        }
        if (!hasTransaction) {
            return block.invoke(continuation);
        } else {
            return runTransactionOnExecutor(continuation, block, roomDatabase);
        }
    }

    public static final Object runTransactionOnExecutor(SuspendContinuation continuation, SuspendBlock block, RequestParams roomDatabase) {
        TransactionBlock transactionBlock;
        TaskDispatcher dispatcher;
        transactionBlock = new TransactionBlock(block, null);
        TransactionElement txContext = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        if (txContext != null) {
            dispatcher = txContext.dispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return Builders.withContext(dispatcher, transactionBlock, continuation);
        } else {
            CancellableWaiter waiter = new CancellableWaiter(1, ContinuationSupport.intercepted(continuation));
            waiter.initCancellability();
            try {
                TransactionExecutor executor = roomDatabase.transactionExecutor;
                if (executor != null) {
                    executor.execute(new TransactionTask(waiter, roomDatabase, transactionBlock));
                } else {
                    RuntimeHelpers.throwUninitialized("internalTransactionExecutor");
                    throw null;
                }
            } catch (RejectedExecutionException e) {
                // A rejected submission cancels the waiter with an IllegalStateException carrying
                // the cause, so the caller resumes with that error instead of staying suspended.
                waiter.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            return waiter.getResult();
        }
    }
}
