/*
 * Replays TrackInfo on a Compose scope restart with the track, compact flag and both masks from
 * its first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackInfo: recomposes it with the same arguments. */
final class zv implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final boolean isCompact;
    private final int changed;
    /**
     * Reused unchanged, so the same optional parameters take their defaults again on every replay.
     */
    private final int defaults;

    zv(Track track, boolean isCompact, int changed, int defaults) {
        this.track = track;
        this.isCompact = isCompact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only changed gets bit 1, which forces TrackInfo to run its body.
        TrackComposables.TrackInfo(track, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
