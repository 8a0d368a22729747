/*
 * Replays StreamPlayerLayout when Compose restarts its scope. It captures the station, item list,
 * pager state, cover height, compact flag, playback flags, three callbacks and the change mask
 * from the first call. invoke passes them back with the restart's Composer.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of TrackComposables.StreamPlayerLayout: recomposes it with the same arguments. */
final class xv implements Function2<Composer, Integer, Unit> {
    private final RadioStation stream;
    private final ArrayList items;
    private final PagerState currentSource;
    /**
     * A plain float captured once, so a restart keeps the height given at construction.
     */
    private final float coverHeight;
    /**
     * Compactness is decided by the caller and passed in here, whereas the box content ov works it
     * out from its own constraints.
     */
    private final boolean isCompact;
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final int changed;

    xv(RadioStation stream, ArrayList items, PagerState currentSource, float coverHeight, boolean isCompact, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, int changed) {
        this.stream = stream;
        this.items = items;
        this.currentSource = currentSource;
        this.coverHeight = coverHeight;
        this.isCompact = isCompact;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Three booleans in a row and three Function0 callbacks in a row would compile in any
        // order, so the call must follow the constructor exactly; bit 1 forces the layout to run.
        TrackComposables.StreamPlayerLayout(stream, items, currentSource, coverHeight, isCompact, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
