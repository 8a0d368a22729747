/*
 * Default methods that ignore their arguments: the adjust methods return 0L, and the await methods
 * a new th5 built from 0L.
 */
package unnamed;

public interface NumericDefaults {
    default long adjustPair(long first, long second, int mode) {
        return 0L;
    }

    default long adjustValue(int mode, long value) {
        return 0L;
    }

    default Object awaitPair(long first, long second, vn0 continuation) {
        return (new th5(0L));
    }

    default Object awaitValue(long value, vn0 continuation) {
        return (new th5(0L));
    }
}
