/*
 * Adapts a ListFlowSource to PagerSource. It reports the item count, a visible range widened by
 * offset on both sides, and how many pages fit in the viewport.
 */
package unnamed;

import java.util.Collection;

public final class PagerStateAdapter implements PagerSource {
    public final ListFlowSource state;
    public final int offset;

    public PagerStateAdapter(ListFlowSource listFlowSource, int i) {
        this.state = listFlowSource;
        this.offset = i;
    }

    @Override
    public final int itemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final int lastIndex() {
        ListFlowSource listFlowSource = this.state;
        int n = listFlowSource.getItemCount();
        // Takes the last visible index plus offset, capped at the final item. Example: 20 items,
        // last visible index 17 and offset 3 give min(19, 20) = 19.
        return Math.min(n - 1, ((ItemInfo) (VisibleItem) ListUtils.last(((LayoutInfo) listFlowSource.getLayoutInfo()).visibleItems)).index + this.offset);
    }

    @Override
    public final int visibleCount() {
        ListFlowSource listFlowSource = this.state;
        if (((LayoutInfo) listFlowSource.getLayoutInfo()).visibleItems.size() == 0) {
            return 0;
        }
        // Viewport size divided by page size plus spacing, at least 1. Example: viewport 1000,
        // page 300 and spacing 20 give span 320 and 1000 / 320 = 3. A zero span returns 1 instead
        // of dividing.
        int totalItemsCount = CacheKeys.viewportSize(listFlowSource.getLayoutInfo());
        int span = ((LayoutInfo) listFlowSource.getLayoutInfo()).pageSize + ((LayoutInfo) listFlowSource.getLayoutInfo()).pageSpacing;
        if (span == 0) {
            return 1;
        }
        int result = totalItemsCount / span;
        return result >= 1 ? result : 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) ((LayoutInfo) this.state.getLayoutInfo()).visibleItems).isEmpty();
    }

    @Override
    public final int firstIndex() {
        // Clamped at 0. For example, currentIndex 1 with offset 3 gives 0, not -2.
        return Math.max(0, this.state.currentIndex - this.offset);
    }
}
