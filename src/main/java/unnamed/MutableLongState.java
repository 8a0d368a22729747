/*
 * Adapts the SnapshotLongState primitive storage to the boxed MutableState<Long> interface. Any
 * implementor must be a SnapshotLongState or both methods fail with a ClassCastException.
 */
package unnamed;

public interface MutableLongState extends LongState, MutableState<Long> {
    @Override
    default Long getValue() {
        SnapshotLongState state = (SnapshotLongState) this;
        // Reads the record visible in the current snapshot, starting from the state's record
        // chain.
        return ((LongRecord) SnapshotReader.readable(state.next, state)).value;
    }

    @Override
    default void setValue(Long value) {
        // Unboxing means a null value throws a NullPointerException before any write.
        long longValue = value.longValue();
        ((SnapshotLongState) this).setLongValue(longValue);
    }
}
