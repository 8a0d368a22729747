/*
 * Mutable record of an index, a BoundsListener and four edge coordinates.
 */
package unnamed;

public final class BoundsHolder {
    public int index;
    public BoundsListener listener;
    public int left;
    public int right;
    public int top;
    public int bottom;
}
