/*
 * Plain mutable record pairing an adapter with start, offset, count and end positions.
 */
package unnamed;

public final class ItemRange {
    public androidx.recyclerview.widget.h adapter;
    public int startPosition;
    public int offset;
    public int count;
    public int endPosition;
}
