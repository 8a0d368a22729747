/*
 * Holds a layout owner, three SlotHandle objects tagged 2, 0 and 1 that each point back to this
 * holder, and a SubcomposeState that is attached later. requireLayoutState returns that state, or
 * reports an error while none is attached.
 */
package unnamed;

public final class SubcomposeStateHolder {

    public final LayoutOwner layoutOwner;
    public final SlotHandle precomposeSlot;
    public final SlotHandle reusableSlot;
    public final SlotHandle activeSlot;
    public SubcomposeState subcomposeState;

    public SubcomposeStateHolder(LayoutOwner layoutOwner) {
        this.layoutOwner = layoutOwner;
        this.precomposeSlot = new SlotHandle(this, 2);
        this.reusableSlot = new SlotHandle(this, 0);
        this.activeSlot = new SlotHandle(this, 1);
    }

    public final SubcomposeState requireLayoutState() {
        SubcomposeState state = this.subcomposeState;
        if (state != null) {
            return state;
        }
        // If reportError returns instead of throwing, callers get null, so they cannot count on a
        // non-null result.
        CoroutineErrors.reportError("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

}
