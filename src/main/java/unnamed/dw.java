/*
 * Fills the box of TrackListContainerHelper with the covers. Each invoke forwards tracks, height,
 * the click callback and the pager state to TrackPlayerParts.Covers with changed flags 0.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ru.dj.android.data.model.Track;

/** The content of TrackComposables.TrackListContainerHelper's box: the queue's covers (TrackPlayerParts.Covers). */
final class dw implements Function3<Object, Composer, Integer, Unit> {
    private final List tracks;
    private final float height;
    private final Track track;
    private final boolean isCoverActive;
    private final Function1 onCoverClick;
    /**
     * Handed to Covers as the same object the caller holds, not a copy, so the pages it shows
     * follow that caller's state.
     */
    private final PagerState pagerState;

    dw(List tracks, float height, Track track, boolean isCoverActive, Function1 onCoverClick, PagerState pagerState) {
        this.tracks = tracks;
        this.height = height;
        this.track = track;
        this.isCoverActive = isCoverActive;
        this.onCoverClick = onCoverClick;
        this.pagerState = pagerState;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        TrackPlayerParts.Covers(tracks, height, onCoverClick, pagerState, composer, 0);
        return Unit.INSTANCE;
    }
}
