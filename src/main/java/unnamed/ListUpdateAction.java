/*
 * Holds the arguments for PlayerScreens.PageIndicator so Compose can call it again as a
 * two-argument function of a Composer and an int. Each invoke redraws the indicator from the same
 * items, pager state, height and enabled flag.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListUpdateAction implements kotlin.jvm.functions.Function2 {
    public final float height;
    public final ArrayList items;
    public final androidx.compose.foundation.pager.PagerState listState;
    public final boolean enabled;

    public ListUpdateAction(ArrayList items, androidx.compose.foundation.pager.PagerState listState, float height, boolean enabled, int changed) {
        this.items = items;
        this.listState = listState;
        this.height = height;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Passes changedFlags(1) instead of the incoming int, so every re-invocation uses the same
        // flags.
        PlayerScreens.PageIndicator(this.items, this.listState, this.height, this.enabled, composer, IntUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
