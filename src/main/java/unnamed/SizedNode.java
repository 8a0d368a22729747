/*
 * Snapshot record holding one mutable int size. create copies the current size into a record for a
 * new snapshot id, and assign copies the size from another record, which must be a SizedNode.
 */
package unnamed;

public final class SizedNode extends SnapshotRecord
{
    public int size;

    public SizedNode(final long snapshotId, final int size) {
        super(snapshotId);
        this.size = size;
    }

    @Override
    public final void assign(final SnapshotRecord value) {
        this.size = ((SizedNode)value).size;
    }

    @Override
    public final SnapshotRecord create(final long snapshotId) {
        return new SizedNode(snapshotId, this.size);
    }
}
