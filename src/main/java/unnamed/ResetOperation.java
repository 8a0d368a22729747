/*
 * Slot-table operation that rewinds a writer to the start of its table and its slots, refusing to
 * do so while an insert is in progress.
 */
package unnamed;

public final class ResetOperation extends SlotOperation {
    public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

    public ResetOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(NodeApplier applier, RememberTracker rememberTracker, SlotTableWriter writer, OperationContext context, OperationArgs args) {
        // A nonzero insertCount is reported through RuntimeErrors.fail before any cursor is
        // touched, and flushPending runs before the cursors move.
        if (writer.insertCount != 0) {
            RuntimeErrors.fail("Cannot reset when inserting");
        }
        writer.flushPending();
        writer.currentGroup = 0;
        // The group range ends at capacity minus gap length, the number of groups actually stored,
        // while slots restart as an empty 0..0 range with no counted nodes.
        writer.currentGroupEnd = writer.capacity() - writer.gapLength;
        writer.currentSlot = 0;
        writer.currentSlotEnd = 0;
        writer.nodeCount = 0;
    }
}
