/*
 * Merges repeated invalidation requests: the first scheduleInvalidation call registers a reference
 * to invalidateNodes in the parent's schedule slot and sets the invalidated flag. Later calls
 * return at once for as long as the flag stays set.
 */
package unnamed;

public final class NodeInvalidator {
    public final LockedState dirtyNodes;
    /**
     * Guards against scheduling twice; within this class only scheduleInvalidation sets it.
     */
    public boolean invalidated;
    public final RootNode nestedScrollDispatcher;
    public final ParentNode nestedScrollParentState;
    public final LockedState pendingNodes;

    public NodeInvalidator(RootNode nestedScrollDispatcher, ParentNode nestedScrollParentState) {
        this.nestedScrollDispatcher = nestedScrollDispatcher;
        this.nestedScrollParentState = nestedScrollParentState;
        LockedState lockedState = NodeConstants.EMPTY;
        this.dirtyNodes = new LockedState();
        this.pendingNodes = new LockedState();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            // A fresh reference is built on each scheduling pass, so the indexOf check below
            // depends on how the slot compares entries.
            ReceiverActionLambda invalidateNodes = new ReceiverActionLambda(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 12);
            ScheduleSlot canvas = this.nestedScrollParentState.scheduleSlot;
            // Register the callback only once
            if (canvas.indexOf(invalidateNodes) < 0) {
                canvas.add(invalidateNodes);
            }
            this.invalidated = true;
        }
    }
}
