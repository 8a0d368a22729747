/*
 * A single Function1 with two behaviors chosen by mode. Mode 0 turns an IdSet into a
 * ReadOnlySnapshot that has a new id and wraps delegate. Any other mode converts a nanosecond
 * count to milliseconds and passes the result to delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchedMapper implements Function1 {
    public final int mode;
    public final Function1 delegate;

    public SwitchedMapper(Function1 function1, int mode) {
        this.mode = mode;
        this.delegate = function1;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                IdSet idSet = (IdSet) obj;
                long id;
                // The id counter is global, so it is read and advanced under its lock, and
                // concurrent calls get distinct ids.
                synchronized (SnapshotGlobals.lock) {
                    id = SnapshotGlobals.nextId++;
                }
                Function1 function1 = this.delegate;
                return new ReadOnlySnapshot(id, idSet, function1);
            }
            default: {
                // nanoseconds to milliseconds
                long longValue = ((Number) obj).longValue();
                // Long division truncates toward zero; for example, 2 999 999 ns becomes 2 ms and
                // -1 500 000 ns becomes -1 ms.
                return this.delegate.invoke(longValue / 1000000L);
            }
        }
    }
}
