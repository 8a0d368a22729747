/*
 * Disposal action that, when run, releases its owning FlowHolder and then that holder's parent.
 * The branch given at construction selects a switch arm, but both arms do the same two releases in
 * the same order.
 */
package unnamed;

public final class ActionRunner implements DisposeAction {
    public final int branch;
    public final FlowHolder owner;

    public ActionRunner(FlowHolder flowHolder, int i) {
        this.branch = i;
        this.owner = flowHolder;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0:
                FlowHolder flowHolder = this.owner;
                flowHolder.release();
                flowHolder.parent.release();
                return;
            default:
                FlowHolder flowHolder2 = this.owner;
                flowHolder2.release();
                flowHolder2.parent.release();
                return;
        }
    }
}
