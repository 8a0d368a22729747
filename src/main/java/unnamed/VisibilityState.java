/*
 * Holds, in final fields set once by the constructor, an ItemData payload and two flags, isEnabled
 * and isCached.
 */
package unnamed;

public final class VisibilityState {

    public final ItemData payload;

    public final boolean isEnabled;

    public final boolean isCached;

    public VisibilityState(ItemData trackSingle, boolean z, boolean z2) {
        this.payload = trackSingle;
        this.isEnabled = z;
        this.isCached = z2;
    }
}
