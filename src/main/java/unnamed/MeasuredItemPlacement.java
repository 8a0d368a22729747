/*
 * Holds one measured group of placeables with its key and records a main-axis and cross-axis pair
 * per item in positions. The constructor takes the tallest height as crossAxisSize. placeItems
 * lays items out from mainSize, advancing by each width and aligning each height against
 * alignmentRef, and shiftPositions later moves every main-axis slot and currentOffset by a delta.
 * reverseLayout is final and set false, so placement follows the width-advancing branch.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemPlacement implements PlaceableItem {
    public final int index;
    public final List items;
    public final long measuredSize;
    public final Object key;
    public int crossAxisOffset;
    public final int crossAxisSize;
    public final boolean reverseLayout;
    public final Alignments.Vertical verticalArrangement;
    public final LayoutDirectionKind layoutDirection;
    public int currentOffset;
    /**
     * Two slots per item: [2i] holds the main-axis offset and [2i+1] the aligned cross offset.
     */
    public final int[] positions;

    public MeasuredItemPlacement(
            int index,
            int measureUnit,
            List items,
            long measuredSize,
            Object key,
            Alignments.Vertical verticalArrangement,
            LayoutDirectionKind layoutDirection
    ) {
        this.index = index;
        this.items = items;
        this.measuredSize = measuredSize;
        this.key = key;
        this.verticalArrangement = verticalArrangement;
        this.layoutDirection = layoutDirection;
        this.reverseLayout = false;
        int maxCrossAxisSize = 0;
        // Example: heights 10, 24 and 16 give a crossAxisSize of 24; an empty list gives 0.
        for (int i = 0; i < items.size(); i++) {
            LazyLayoutState placeable = (LazyLayoutState) items.get(i);
            maxCrossAxisSize = Math.max(
                    maxCrossAxisSize,
                    this.reverseLayout ? placeable.width : placeable.height
            );
        }
        this.crossAxisSize = maxCrossAxisSize;
        this.positions = new int[this.items.size() * 2];
        // Stays Integer.MIN_VALUE until placeItems sets it to measureUnit.
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public void shiftPositions(int delta) {
        this.currentOffset += delta;
        int[] positions = this.positions;
        int positionsSize = positions.length;
        for (
                int i = 0;
                i < positionsSize;
                i++
        ) {
            // With reverseLayout false only even slots move; for example, [0, 5, 40, 3] shifted by
            // 10 becomes [10, 5, 50, 3].
            if (
                    this.reverseLayout && i % 2 == 1 ||
                    !this.reverseLayout && i % 2 == 0
            ) {
                positions[i] += delta;
            }
        }
    }

    public void placeItems(int mainSize, int measureUnit, int alignmentRef) {
        this.currentOffset = mainSize;
        this.crossAxisOffset = this.reverseLayout ? alignmentRef : measureUnit;
        for (int index = 0; index < this.items.size(); index++) {
            LazyLayoutState placeable = (LazyLayoutState) this.items.get(index);
            if (reverseLayout) {
                // Centers within measureUnit: 100 with a width of 40 gives 30.
                float x = (measureUnit - placeable.width) / 2.0F;
                float directionBias = 0.0F;
                if (this.layoutDirection != LayoutDirectionKind.Ltr) {
                    // 0.0F * -1.0F is -0.0F, so the factor below stays 1.0F in either direction.
                    directionBias = 0.0F * -1.0F;
                }

                this.positions[2 * index] = Math.round(
                        (1.0F + directionBias) * x
                );
                this.positions[2 * index + 1] = mainSize;
            } else {
                this.positions[2 * index] = mainSize;
                Alignments.Vertical alignmentStart = this.verticalArrangement;
                // A null alignment calls LayoutErrors.raise and returns, leaving this item's
                // second slot and all later items unplaced.
                if (alignmentStart == null) {
                    LayoutErrors.raise("null verticalAlignment");
                    UnreachableCode.unreachable();
                    return;
                }
                this.positions[2 * index + 1] = ((BiasVerticalAlignment) alignmentStart).align(
                        (int) (placeable.height),
                        alignmentRef
                );
            }

            // Example: widths 30 and 20 starting from mainSize 0 place the items at 0 and 30.
            mainSize += reverseLayout
                    ? placeable.height
                    : placeable.width;
        }
    }
}
