/*
 * Supplies a pager's page dots as a three-argument composable lambda taking the scope, the
 * Composer and the changed flags, and calls PlayerScreensUi.PageDots with the stored values and
 * the current item count.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** PageIndicator's box content: one dot per page. */
public final class PageIndicatorItem implements Function3 {
    public final boolean isExpanded;
    public final float size;
    public final PagerState pagerState;
    public final ArrayList items;

    public PageIndicatorItem(boolean isExpanded, float size, PagerState pagerState, ArrayList items) {
        this.isExpanded = isExpanded;
        this.size = size;
        this.pagerState = pagerState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With changed 0x12 the masked value equals 0x12 and the body may be skipped; 0x13 or 0
        // runs it, and the lowest bit goes to the composer as the flags.
        if (c.shouldExecute(((Integer) changed & 0x13) != 0x12, (Integer) changed & 1)) {
            PlayerScreensUi.PageDots(isExpanded, size, pagerState, items.size(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
