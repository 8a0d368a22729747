/*
 * Replays TrackStatsRowHelper on a Compose scope restart. It uses the track, two callbacks,
 * compact flag, change mask and defaults mask captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackStatsRowHelper: recomposes it with the same arguments. */
final class rv implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final Function0 onRatingClick;
    private final Function0 onCommentsClick;
    private final boolean isCompact;
    private final int changed;
    /**
     * Unlike changed, defaults is passed on untouched: it records which optional parameters took
     * their defaults in the first call, and the replay must default the same ones.
     */
    private final int defaults;

    rv(Track track, Function0 onRatingClick, Function0 onCommentsClick, boolean isCompact, int changed, int defaults) {
        this.track = track;
        this.onRatingClick = onRatingClick;
        this.onCommentsClick = onCommentsClick;
        this.isCompact = isCompact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the change mask gets bit 1, which forces the helper's body to run.
        TrackComposables.TrackStatsRowHelper(track, onRatingClick, onCommentsClick, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
