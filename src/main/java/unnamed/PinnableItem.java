/*
 * A reference-counted pin on a payload. While pinCount is above zero, the item sits in its owner's
 * items and holds a pin on the parent item read from parentState at the first pin. The last
 * release removes the item and releases that parent.
 */
package unnamed;

public final class PinnableItem implements Markers, Markers.Marker, PinnableEntry {

    public int pinCount;
    public Markers.Marker parent;
    public boolean disposed;
    public final Object payload;
    public final PinnedItemList owner;
    /**
     * Starts at -1.
     */
    public int slot;
    public final ObservableValue parentState;

    public PinnableItem(Object payload, PinnedItemList owner) {
        this.payload = payload;
        this.owner = owner;
        slot = -1;
        parentState = StateFactory.mutableValueOf(null);
    }

    /**
     * Must not be called on an item after it was disposed. The first pin registers the item
     * with its owner and pins the parent item as well.
     */
    public final PinnableItem pin() {
        if (disposed) {
            Diagnostics.illegalState("Pin should not be called on an already disposed item ");
        }
        if (pinCount == 0) {
            owner.items.add(this);
            // The parent is read only on a 0-to-1 pin, so later parentState changes take effect
            // only after a full release and re-pin.
            Markers value = (Markers) parentState.getValue();
            PinnableItem parentItem;
            if (value != null) {
                parentItem = (PinnableItem) value;
                parentItem.pin();
            } else {
                parentItem = null;
            }
            parent = parentItem;
        }
        pinCount++;
        return this;
    }

    public final void release() {
        // After disposal, release does nothing.
        if (!disposed) {
            // Releasing more times than the item was pinned is reported through
            // Diagnostics.illegalState.
            if (pinCount <= 0) {
                Diagnostics.illegalState("Release should only be called once");
            }
            if (--pinCount == 0) {
                owner.items.remove(this);
                Markers.Marker parent = this.parent;
                if (parent != null) {
                    ((PinnableItem) parent).release();
                }
                // Cleared so the next first pin reads parentState afresh.
                this.parent = null;
            }
        }
    }

}
