/*
 * Groups a lock object, an enabled flag, source and target references, and an entries container
 * backed by a 16-element hl5 array.
 */
package unnamed;

public final class TrackedState
{
    public final Object lock;
    public boolean enabled;
    public final hm3 source;
    public final h5 target;
    public final z03 entries;
    
    public TrackedState(final hm3 source, final h5 target) {
        this.lock = new Object();
        this.entries = new z03(new hl5[16]);
        this.source = source;
        this.target = target;
    }
}
