/*
 * Wraps the full player's artwork pager as a three-argument Compose content function (scope,
 * composer, changed flags), holding the pager's inputs as fields set at construction. On each
 * invocation it asks the composer whether to run, then either emits PlayerScreensUi.ArtworkPager
 * or skips to the end of the group, which keeps the output from the previous composition.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The full player's artwork box content: the pager of the queue's covers. */
public final class ArtworkPagerContent implements Function3 {
    public final boolean isCompact;
    public final float artworkSize;
    public final PagerState pagerState;
    public final MutableState pageSettlingState;
    public final List items;
    public final MutableState draggingState;

    public ArtworkPagerContent(boolean isCompact, float artworkSize, PagerState pagerState,
            MutableState pageSettlingState, List items, MutableState draggingState) {
        this.isCompact = isCompact;
        this.artworkSize = artworkSize;
        this.pagerState = pagerState;
        this.pageSettlingState = pageSettlingState;
        this.items = items;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // shouldExecute decides from the masked changed flags and their low bit whether this
        // content must compose again; the changed argument must be a boxed Integer for the casts
        // to hold.
        if (c.shouldExecute(((Integer) changed & 0x13) != 0x12, (Integer) changed & 1)) {
            // Passes only isCompact, artworkSize, pagerState and items, with 0 as the pager's own
            // changed flags.
            PlayerScreensUi.ArtworkPager(isCompact, artworkSize, pagerState, items, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        // Function3 must return an object, so the Kotlin Unit singleton stands in for no value.
        return Unit.INSTANCE;
    }
}
