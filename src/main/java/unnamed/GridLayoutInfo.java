/*
 * Adapts a lazy grid's state to the ScrollLayoutInfo interface by reading its latest measure
 * result on every call. It reports item counts and the first and last visible indices. It also
 * estimates how many items fit in the viewport along the scroll axis.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class GridLayoutInfo implements ScrollLayoutInfo {
   public final LazyLayoutState source;

   public GridLayoutInfo(LazyLayoutState source) {
      this.source = source;
   }

   @Override
   public final int getItemCount() {
      return ((GridMeasureResult) this.source.getLayoutInfo()).totalItemCount;
   }

   @Override
   public final int getLastVisibleIndex() {
      // Clamped to itemCount - 1 so the index stays in range even if the measured list is ahead of
      // the count.
      return Math.min(this.getItemCount() - 1, ((MeasuredGridItem) CollectionUtils.last(((GridMeasureResult) this.source.getLayoutInfo()).visibleItems)).index);
   }

   @Override
   public final int getVisibleItemCount() {
      if (((GridMeasureResult) this.source.getLayoutInfo()).visibleItems.isEmpty()) {
         return 0;
      } else {
         GridMeasureResult layout = (GridMeasureResult) this.source.getLayoutInfo();
         ScrollOrientation orientation = layout.orientation;
         long viewportSize = layout.getViewportSize();
         // The viewport size packs width in the high 32 bits and height in the low 32 bits
         int viewportExtent;
         if (orientation == ScrollOrientation.Vertical) {
            viewportExtent = (int) (viewportSize & 4294967295L);
         } else {
            viewportExtent = (int) (viewportSize >> 32);
         }

         GridMeasureResult current = (GridMeasureResult) this.source.getLayoutInfo();
         List items = current.visibleItems;
         int totalSize = 0;

         for (int i = 0, size = ((Collection) items).size(); i < size; ++i) {
            totalSize += ((MeasuredGridItem) items.get(i)).mainAxisSize;
         }

         // Average main-axis item size plus spacing. For example, a vertical viewport 1000 high
         // with item heights 200, 200 and 250 gives 650 / 3 = 216 by integer division, plus
         // spacing 8 = 224, and 1000 / 224 = 4 items.
         int itemExtent = totalSize / items.size() + current.itemSpacing;
         // Falls back to 1 when the per-item extent is zero or larger than the viewport, so
         // callers never get zero while items are visible.
         return itemExtent != 0 && viewportExtent / itemExtent >= 1 ? viewportExtent / itemExtent : 1;
      }
   }

   @Override
   public final boolean hasVisibleItems() {
      return ((Collection) ((GridMeasureResult) this.source.getLayoutInfo()).visibleItems).isEmpty() ^ true;
   }

   @Override
   public final int getFirstVisibleIndex() {
      // The stored scroll index is clamped to be at least 0.
      return Math.max(0, ((IntStateHolder) this.source.scrollPosition.indexState).getIntValue());
   }
}
