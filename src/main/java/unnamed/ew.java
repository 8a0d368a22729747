/*
 * Replays TrackListContainerHelper when Compose restarts that scope. It passes the tracks, current
 * track, pager state, height, active flag and the swipe and click callbacks captured at the first
 * call, and alters only the changed mask.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackListContainerHelper: recomposes it with the same arguments. */
final class ew implements Function2<Composer, Integer, Unit> {
    private final List tracks;
    private final Track track;
    /**
     * The PagerState handed back as the helper's third argument.
     */
    private final PagerState currentSource;
    private final float height;
    private final boolean isCoverActive;
    private final Function1 onCoverSwipe;
    private final Function1 onCoverClick;
    /**
     * The caller's changed mask. It shares a name with the parameter of invoke, which is why the
     * call reads this.changed.
     */
    private final int changed;

    ew(List tracks, Track track, PagerState currentSource, float height, boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, int changed) {
        this.tracks = tracks;
        this.track = track;
        this.currentSource = currentSource;
        this.height = height;
        this.isCoverActive = isCoverActive;
        this.onCoverSwipe = onCoverSwipe;
        this.onCoverClick = onCoverClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // OR with 1 sets the force bit so the restarted helper recomposes instead of skipping.
        TrackComposables.TrackListContainerHelper(tracks, track, currentSource, height, isCoverActive, onCoverSwipe, onCoverClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
