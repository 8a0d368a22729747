/*
 * An entry holding a verb and two points, handed out by obtain. obtain takes an entry from the
 * shared ObjectPool, which is built with 20, and makes a new entry whenever acquire returns null.
 */
package unnamed;

public final class RecyclableEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int verb;
    public PointData point1;
    public PointData point2;

    public static RecyclableEntry obtain() {
        RecyclableEntry recyclableEntry = (RecyclableEntry) POOL.acquire();
        return recyclableEntry == null ? new RecyclableEntry() : recyclableEntry;
    }
}
