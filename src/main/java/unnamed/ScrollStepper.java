/*
 * stepIndex returns the index just past the last visible item when forward, or just before the
 * first otherwise; visible 4 to 9 gives 10 or 3. The result is not clamped, so it can be -1.
 */
package unnamed;

import java.util.List;

public final class ScrollStepper {
    public int index;
    public LayoutSnapshot layoutInfo;
    public boolean reverse;
    public int itemCount;
    public float velocity;

    public static int stepIndex(LayoutInfo info, boolean forward) {
        if (forward) {
            LayoutInfoImpl bounded = (LayoutInfoImpl) info;
            List items = bounded.visibleItems;
            ItemInfoImpl last = (ItemInfoImpl) CollectionHelpers.last(items);

            return last.index + 1;
        }

        List items = ((LayoutInfoImpl) info).visibleItems;
        ItemInfoImpl first = (ItemInfoImpl) CollectionHelpers.first(items);

        return first.index - 1;
    }
}
