/*
 * Snapshot record holding one float: copyFrom takes another record's value, which must be a
 * FloatAnimationVector, and copyWithTime clones the value under a new time.
 */
package unnamed;

public final class FloatAnimationVector extends SnapshotRecord {
    public float value;

    public FloatAnimationVector(long durationMillis, float value) {
        super(durationMillis);
        this.value = value;
    }

    @Override
    public void copyFrom(SnapshotRecord other) {
        other.getClass();
        this.value = ((FloatAnimationVector) other).value;
    }

    @Override
    public SnapshotRecord copyWithTime(long timeMillis) {
        return new FloatAnimationVector(timeMillis, this.value);
    }
}
