/*
 * Replays StreamCover with the list, station, pager state, height and change mask captured at its
 * first composition, each time Compose restarts that scope; only the Composer differs between
 * runs.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of TrackComposables.StreamCover: recomposes it with the same arguments. */
final class jw implements Function2<Composer, Integer, Unit> {
    private final ArrayList items;
    private final RadioStation stream;
    private final PagerState currentSource;
    private final float height;
    private final int changed;

    jw(ArrayList items, RadioStation stream, PagerState currentSource, float height, int changed) {
        this.items = items;
        this.stream = stream;
        this.currentSource = currentSource;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 1 forces the cover to recompose, and the Integer passed to invoke plays no part in
        // the call.
        TrackComposables.StreamCover(items, stream, currentSource, height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
