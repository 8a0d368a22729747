/*
 * Packs many small deferred jobs into one Runnable. kind, fixed at construction, picks the body
 * run() executes, and target and payload carry that job's two inputs, cast to the types that kind
 * expects. The jobs include delivering a future's outcome to a callback, showing an overflow menu
 * popup, and resuming continuations. Others drain a serial task queue, chain WorkManager worker
 * and foreground futures, and finish a sign-in and service connection. Only case 6 writes payload
 * after construction, swapping in each next task as it drains the queue. A wrong pairing of kind
 * and argument types fails with ClassCastException when run() executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    // Selects which task body run() performs.
    public final int kind;
    public final Object target;
    public Object payload;

    /**
     * Builds the kind 11 job, which keeps reposting itself to the view while the behaviour's drag
     * helper is still settling.
     */
    public TaskRunnable(SwipeDismissBehavior target, View payload, boolean flag) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Starts constraint tracking for the work spec whose id is in payload. The spec is read under
     * the registry's lock, which is released before the scheduler's own lock is taken for the
     * tracking writes.
     */
    private final void addTrackedWorkSpec() {
        WorkRegistry tracker = ((ConstraintScheduler) this.target).workManager.registry;
        String workSpecId = (String) this.payload;
        Object lock;
        lock = tracker.lock;
        WorkSpec workSpec;
        synchronized (lock) {
            WorkerRunner holder = tracker.getRunner(workSpecId);
            if (holder != null) {
                workSpec = holder.workSpec;
            } else {
                workSpec = null;
            }
        }
        // Nothing is tracked when the id has no runner or when c() returns false for its spec.
        if (workSpec != null && workSpec.c()) {
            // The spec and its watch job are stored under one lock with the same WorkIds key, so
            // the two maps change together here.
            synchronized (((ConstraintScheduler) this.target).lock) {
                ((ConstraintScheduler) this.target).trackedSpecs.put(WorkIds.of(workSpec), workSpec);
                ConstraintScheduler owner = (ConstraintScheduler) this.target;
                JobHandle request = ConstraintWatchers.watch(owner.constraintsTracker, workSpec, ((WorkTaskExecutor) owner.taskExecutor).dispatcher, owner);
                ((ConstraintScheduler) this.target).trackedJobs.put(WorkIds.of(workSpec), request);
            }
            return;
        }
    }

    @Override
    public final void run() {
        // count is used only by case 6. accountAccessor is used only by case 17, which fills it
        // from the binder.
        int kind = this.kind;
        int count = 0;
        AccountAccessor accountAccessor = null;
        switch (kind) {
            case 0: {
                FutureResultCallback callback = (FutureResultCallback) this.target;
                Future future = (Future) this.payload;
                // A FastFailureFuture can report a failure without blocking, so that failure goes
                // straight to onFailure and getDone is skipped.
                if (future instanceof FastFailureFuture) {
                    Throwable failure = ((FastFailureFuture) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = ContinuationIntrinsics.getDone(future);
                } catch (ExecutionException exception) {
                    // An ExecutionException only wraps the real failure, so the callback gets its
                    // cause. Any other throwable, including a cancellation, is passed on as it is.
                    callback.onFailure(exception.getCause());
                    return;
                } catch (Throwable throwable) {
                    callback.onFailure(throwable);
                    return;
                }
                // onSuccess runs outside the try, so an exception it throws reaches the caller of
                // run() rather than onFailure.
                callback.onSuccess(value);
                return;
            }
            case 1: {
                MenuPopupRequest request = (MenuPopupRequest) this.payload;
                OverflowMenuPresenter holder = (OverflowMenuPresenter) this.target;
                MenuModel state = holder.menu;
                // The menu's callback hears about the mode change before any popup is shown.
                if (state != null) {
                    MenuCallback listener = state.callback;
                    if (listener != null) {
                        listener.onModeChange(state);
                    }
                }
                View view = (View) holder.menuView;
                // A view with no window token is not attached, so nothing is shown.
                // pendingRunnable is still cleared below.
                if (view != null && view.getWindowToken() != null) {
                    // If tryShow fails but an anchor exists, the popup is shown at offset (0, 0)
                    // instead. Either shown popup is kept as pendingPopup.
                    if (!request.tryShow()) {
                        if (request.anchorView != null) {
                            request.show(0, 0, false, false);
                            holder.pendingPopup = request;
                        }
                    } else {
                        holder.pendingPopup = request;
                    }
                }
                holder.pendingRunnable = null;
                return;
            }
            case 2: {
                TypefaceRequest holder = (TypefaceRequest) this.payload;
                Typeface typeface = (Typeface) this.target;
                AlphaModifierKt alpha = (AlphaModifierKt) holder.target;
                // The typeface is applied only if the request still has a target.
                if (alpha != null) {
                    alpha.applyTypeface(typeface);
                }
                return;
            }
            case 3: {
                WorkLogger logger = WorkLogger.getInstance();
                String tag = DelayedScheduler.TAG;
                WorkSpec workSpec = (WorkSpec) this.payload;
                // Logs the spec's a field, then hands the whole spec to the wrapped scheduler.
                logger.debug(tag, "Scheduling work " + workSpec.a);
                ((DelayedScheduler) this.target).scheduler.schedule(workSpec);
                return;
            }
            case 4:
                ((a70) this.payload).resumeWithValue((ResumePayload) this.target);
                return;
            case 5:
                // intercepted() routes the resume through the continuation's dispatcher, which
                // resumes it with the target exception as a failure.
                ContinuationIntrinsics.intercepted((ResumableContinuation) this.payload).resumeWith(bo5.failureOf((Exception) this.target));
                return;
            case 6: {
                // Drains the serial queue on this thread: it runs payload, then polls the next
                // task, and stops when the queue is empty.
                SerialTaskQueue dispatcher = (SerialTaskQueue) this.target;
                TaskDispatcher queue = dispatcher.baseDispatcher;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable throwable) {
                        // A failing task goes to the coroutine exception handler, so the remaining
                        // tasks still run.
                        CoroutineErrors.handleException(pb1.INSTANCE, throwable);
                    }
                    Runnable runnable = dispatcher.pollTask();
                    if (runnable == null) {
                        return;
                    }
                    // payload now holds the next task, so a re-dispatched run() starts with it.
                    this.payload = runnable;
                } while (++count < 16 || !queue.isDispatchNeeded(dispatcher));
                // Re-queues this runnable on the base dispatcher, yielding the thread before
                // draining resumes with the task already in payload.
                queue.dispatch(dispatcher, this);
                return;
            }
            case 7: {
                a70 continuation = (a70) this.payload;
                try {
                    // get() blocks until the future completes, and its value resumes the
                    // continuation.
                    continuation.resumeWith(((SettableTaskFuture) this.target).get());
                } catch (Throwable throwable) {
                    Throwable failure = throwable;
                    // The continuation sees the failure's cause, or the failure itself when it has
                    // no cause.
                    Throwable cause = failure.getCause();
                    if (cause == null) {
                        cause = failure;
                    }
                    // A CancellationException cancels the continuation instead of resuming it with
                    // a Failure.
                    if (failure instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(new Failure(cause));
                    }
                }
                return;
            }
            case 8:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 9:
                ((a70) this.target).resumeWithValue((ResumeToken) this.payload);
                return;
            case 10:
                // The finally schedules the next queued task even when this one throws.
                // scheduleNext runs under the state's lock.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutorState) this.payload).lock) {
                        ((SerialExecutorState) this.payload).scheduleNext();
                    }
                }
                return;
            case 11: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;
                // While settling continues, this runnable reposts itself for the next animation
                // frame. The chain ends once settling stops or there is no helper.
                if (dragHelper != null && dragHelper.isSettling()) {
                    View view = (View) this.payload;
                    WeakHashMap tags = ViewStates.VIEW_MAP;
                    view.postOnAnimation(this);
                }
                return;
            }
            case 12:
                addTrackedWorkSpec();
                return;
            case 13:
                // Skipped when the outer future is already cancelled. get() waits for the worker's
                // ForegroundDetails. A null result throws, and the catch turns that, or any other
                // throwable, into a failure of the outer future.
                if (!(((ForegroundUpdater) this.target).future.value instanceof CancelledState)) {
                    try {
                        ForegroundDetails foregroundInfo = (ForegroundDetails) ((SettableTaskFuture) this.payload).get();
                        if (foregroundInfo == null) {
                            String message = "Worker was marked important (" + ((ForegroundUpdater) this.target).workSpec.c
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.getInstance().debug(ForegroundUpdater.TAG, "Updating notification for " + ((ForegroundUpdater) this.target).workSpec.c);
                        ForegroundUpdater worker = (ForegroundUpdater) this.target;
                        SettableTaskFuture outer = worker.future;
                        NotificationUpdater notifier = worker.notifier;
                        Context context = worker.context;
                        UUID workSpecId = worker.workerInstance.parameters.id;
                        SettableTaskFuture inner = new SettableTaskFuture();
                        // The notification update runs on the notifier's executor. The outer
                        // future is chained to its inner future, so it completes when the update
                        // does.
                        notifier.executor.execute(new NotificationUpdateTask(notifier, inner, workSpecId, foregroundInfo, context));
                        outer.setFuture(inner);
                    } catch (Throwable throwable) {
                        ((ForegroundUpdater) this.target).future.setException(throwable);
                    }
                }
                return;
            case 14:
                // Uses the same cancellation guard as case 13. Once the payload future completes
                // without throwing, startWork begins and its future becomes the outer result. A
                // failure in either step fails the outer future.
                if (!(((WorkerRunner) this.target).future.value instanceof CancelledState)) {
                    try {
                        ((SettableTaskFuture) this.payload).get();
                        WorkLogger.getInstance().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.target).workSpec.c);
                        WorkerRunner worker = (WorkerRunner) this.target;
                        worker.future.setFuture(worker.workerInstance.startWork());
                    } catch (Throwable throwable) {
                        ((WorkerRunner) this.target).future.setException(throwable);
                    }
                }
                return;
            case 15: {
                String workName = (String) this.payload;
                WorkerRunner worker = (WorkerRunner) this.target;
                WorkSpec workSpec = worker.workSpec;
                // The finally calls worker.finish() on every path, including the early returns for
                // a null or a successful result.
                try {
                    Exception exception;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        StateFactory result = (StateFactory) worker.future.get();
                        // A null result is logged as an error and not stored, so worker.result
                        // keeps its earlier value.
                        if (result == null) {
                            WorkLogger.getInstance().error(WorkerRunner.TAG, workSpec.c + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLogger.getInstance().debug(WorkerRunner.TAG, workSpec.c + " returned a " + result + ".");
                        worker.result = result;
                        return;
                    } catch (CancellationException cancelled) {
                        WorkLogger logger = WorkLogger.getInstance();
                        String tag = WorkerRunner.TAG;
                        String message = workName + " was cancelled";
                        // Cancellation is logged with Log.i only when the logger's level is at
                        // most 4, the value of Log.INFO.
                        if (logger.level <= 4) {
                            Log.i(tag, message, cancelled);
                        }
                        return;
                    } catch (InterruptedException interrupted) {
                        exception = interrupted;
                    } catch (ExecutionException failure) {
                        exception = failure;
                    }
                    // Interruption and execution failures share this error log, and both still end
                    // in finish().
                    WorkLogger.getInstance().errorWithException(WorkerRunner.TAG, workName + " failed because it threw an exception/error", exception);
                } finally {
                    worker.finish();
                }
                return;
            }
            case 16: {
                ConnectionStatus connectionResult = (ConnectionStatus) this.payload;
                SignInFailureHandler handler = (SignInFailureHandler) this.target;
                ServiceClient owner = (ServiceClient) handler.owner;
                // Nothing happens when the manager has no connection for this client key.
                ApiConnection client = (ApiConnection) ((ApiManager) handler.manager).connections.get((ClientKey) handler.clientKey);
                if (client != null) {
                    // Code 0 is success, and the handler then counts as resolved.
                    if (connectionResult.code == 0) {
                        handler.resolved = true;
                        // When sign-in is required, the service is requested only if an account
                        // accessor is already held in state; its scopes come from listener.
                        if (owner.requiresSignIn()) {
                            if (handler.resolved) {
                                AccountAccessor state = (AccountAccessor) handler.state;
                                if (state != null) {
                                    owner.requestService(state, (Set) handler.listener);
                                }
                            }
                        } else {
                            try {
                                owner.requestService(null, owner.getScopes());
                            } catch (SecurityException exception) {
                                // A SecurityException from the broker disconnects the client and
                                // reports a failed connection with status code 10.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                                owner.disconnect("Failed to get service from broker.");
                                client.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // Any non-zero code is passed to the client as a connection failure.
                        client.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 17: {
                SignInSession callback = (SignInSession) this.target;
                SignInOutcome result = (SignInOutcome) this.payload;
                ConnectionStatus connectionResult = result.status;
                // On a successful sign-in the resolution must be present; checkNotNull throws if
                // it is null.
                if (connectionResult.code == 0) {
                    AccountResolution response = result.resolution;
                    ContinuationIntrinsics.checkNotNull(response);
                    ConnectionStatus resolveResult = response.status;
                    // A failed account resolution is logged, reported to the failure handler, and
                    // ends the sign-in by disconnecting.
                    if (resolveResult.code != 0) {
                        String text = String.valueOf(resolveResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(text), exception);
                        callback.failureHandler.handleSignInFailure(resolveResult);
                        callback.signInClient.disconnect();
                        return;
                    }
                    SignInFailureHandler handler = callback.failureHandler;
                    IBinder binder = response.accountBinder;
                    if (binder != null) {
                        int version = AccountAccessorStub.INIT_MARKER;
                        // A binder in this process yields the local AccountAccessor directly. A
                        // remote binder is wrapped in a BinderServiceHandle for the same
                        // interface.
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) iface;
                        } else {
                            accountAccessor = new BinderServiceHandle(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = callback.scopes;
                    handler.getClass();
                    // The accessor and scopes are saved on the handler, where case 16 reads them.
                    // If the connection is already resolved, the service is requested now.
                    if (accountAccessor != null && scopes != null) {
                        handler.state = accountAccessor;
                        handler.listener = scopes;
                        if (handler.resolved) {
                            ((ServiceClient) handler.owner).requestService(accountAccessor, scopes);
                        }
                    } else {
                        // A missing accessor or missing scopes is reported as a failure with
                        // status code 4.
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        handler.handleSignInFailure(new ConnectionStatus(4));
                    }
                } else {
                    callback.failureHandler.handleSignInFailure(connectionResult);
                }
                // The sign-in client is disconnected on each path that ends normally, as it is on
                // the early return above.
                callback.signInClient.disconnect();
                return;
            }
            default:
                // Any kind not matched above delivers payload to the completion listener while
                // holding the holder's lock.
                synchronized (((CompletionListenerHolder) this.target).lock) {
                    ((CompletionListenerHolder) this.target).listener.onComplete((ComposeState) this.payload);
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description: the simple class name with the callback appended
        // through a new tail node. Other kinds use Object.toString.
        switch (kind) {
            case 0: {
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                FutureResultCallback callback = (FutureResultCallback) this.target;
                DescriptionNode node = new DescriptionNode(17, false);
                ((DescriptionNode) builder.tail).next = node;
                builder.tail = node;
                node.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes payload before target, with kind last, unlike the four-argument form below.
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
