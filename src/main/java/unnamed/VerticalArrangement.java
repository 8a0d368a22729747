/*
 * Places items one after another along the vertical axis, writing each item's start offset into
 * outPositions. Mode 0 leaves the spare space above the items, and any other mode places them from
 * the top. The only constructor sets mode 1, so instances place items from the top.
 */
package unnamed;

public final class VerticalArrangement implements VerticalArranger
{
    public final int mode;

    public VerticalArrangement() {
        this.mode = 1;
    }

    @Override
    public final void arrange(final DrawContext drawContext, final int totalSize, final int[] sizes, final int[] outPositions) {
        // outPositions must have room for every entry in sizes.
        switch (this.mode) {
            case 0: {
                // packs the items against the end of the available space
                int usedSize = 0;
                for (int i = 0; i < sizes.length; ++i) {
                    usedSize += sizes[i];
                }
                final int count = sizes.length;
                // The first item starts at the leftover space: totalSize 100 with sizes 20 and 30
                // gives positions 50 and 70. When the items overflow, the start is negative.
                int position = totalSize - usedSize;
                int index = 0;
                int outIndex = 0;
                while (index < count) {
                    final int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    ++index;
                    ++outIndex;
                }
                break;
            }
            default: {
                final int count = sizes.length;
                int index = 0;
                // From the top, sizes 20 and 30 give positions 0 and 20.
                int position = 0;
                int outIndex = 0;
                while (index < count) {
                    final int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    ++index;
                    ++outIndex;
                }
                break;
            }
        }
    }

    @Override
    public final String toString() {
        // The name follows the same mode split as arrange.
        switch (this.mode) {
            case 0: {
                return "Arrangement#Bottom";
            }
            default: {
                return "Arrangement#Top";
            }
        }
    }
}
