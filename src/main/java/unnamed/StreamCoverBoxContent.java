/*
 * Supplies a box's body as a three-argument composable lambda. When invoked, it draws the captured
 * stream's cover at the captured height through TrackPlayerParts.StreamCover.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.dj.android.data.radio.RadioStation;

/** The content of TrackComposables.StreamCover's box: the stream's picture (TrackPlayerParts.StreamCover). */
final class StreamCoverBoxContent implements Function3<Object, Composer, Integer, Unit> {
    private final ArrayList items;
    private final RadioStation stream;
    private final float height;
    private final PagerState pagerState;

    StreamCoverBoxContent(ArrayList items, RadioStation stream, float height, PagerState pagerState) {
        this.items = items;
        this.stream = stream;
        this.height = height;
        this.pagerState = pagerState;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The box scope and the incoming flags go unused. Passing 0 as the changed word marks no
        // argument as known, so StreamCover compares its arguments itself.
        TrackPlayerParts.StreamCover(stream, height, composer, 0);
        return Unit.INSTANCE;
    }
}
