/*
 * A snapshot that keeps its own scope but forwards status, time, completion, start and
 * subscription to its parent, or to SnapshotRegistry.global when there is no parent. Its scope is
 * built once, by merging the supplied function with the parent's scope or the global scope, and
 * withLocale layers further functions on top of it. await and getResult report unsupported and
 * throw instead of forwarding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildSnapshotDelegate extends SnapshotBase {
    public final SnapshotBase parent;
    public final boolean isSubcomposition;
    public final boolean cancelParent;
    public Function1 scope;
    public final long createdTime;

    public ChildSnapshotDelegate(SnapshotBase parent, Function1 function1, boolean z, boolean z2) {
        super(0L, IdSet.EMPTY);
        SnapshotState defaultState = SnapshotRegistry.defaultState;
        this.parent = parent;
        this.isSubcomposition = z;
        this.cancelParent = z2;
        Function1 parentScope;
        // With no parent, or a parent whose scope is null, the global snapshot's scope is merged
        // instead. The isSubcomposition flag is passed to the merge as its third argument.
        if (parent == null || (parentScope = parent.getScope()) == null) {
            parentScope = SnapshotRegistry.global.scope;
        }
        this.scope = SnapshotRegistry.mergeScopes(function1, parentScope, z);
        this.createdTime = TimeSource.currentTime();
    }

    public final SnapshotBase delegate() {
        SnapshotBase parent = this.parent;
        return parent == null ? SnapshotRegistry.global : parent;
    }

    @Override // unnamed.SnapshotBase
    public final void await() {
        ScopeRunner.reportUnsupported();
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public final void cancel() {
        // Cancellation marks only this object unless cancelParent was set, in which case the
        // parent is cancelled too.
        this.cancelled = true;
        if (this.cancelParent) {
            SnapshotBase parent = this.parent;
            if (parent != null) {
                parent.cancel();
            }
        }
    }

    @Override // unnamed.SnapshotBase
    public final void getResult() {
        ScopeRunner.reportUnsupported();
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public final Function1 getCallerOrigin() {
        return null;
    }

    @Override // unnamed.SnapshotBase
    public final IdSet getStatus() {
        return delegate().getStatus();
    }

    @Override // unnamed.SnapshotBase
    public final Function1 getScope() {
        return this.scope;
    }

    @Override // unnamed.SnapshotBase
    public final long getTimeMillis() {
        return delegate().getTimeMillis();
    }

    @Override // unnamed.SnapshotBase
    public final boolean isCompleted() {
        return delegate().isCompleted();
    }

    @Override // unnamed.SnapshotBase
    public final void start() {
        delegate().start();
    }

    @Override // unnamed.SnapshotBase
    public final void subscribe(Subscriber subscriber) {
        delegate().subscribe(subscriber);
    }

    @Override // unnamed.SnapshotBase
    public final SnapshotBase withLocale(Function1 function1) {
        // The new function is merged over this snapshot's scope. A non-subcomposition child asks
        // its delegate for a plain locale snapshot and wraps it in a new child that holds the
        // merged scope. A subcomposition passes the merged scope straight to the delegate.
        Function1 mergedScope = SnapshotRegistry.mergeScopes(function1, this.scope, true);
        if (!this.isSubcomposition) {
            return SnapshotRegistry.createChild(delegate().withLocale(null), mergedScope, true);
        }
        return delegate().withLocale(mergedScope);
    }
}
