/*
 * Replays ProgressSliderHelper when Compose restarts that scope. It passes the track, progress,
 * compact flag and three seek callbacks captured at the first call, together with both saved
 * masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.ProgressSliderHelper: recomposes it with the same arguments. */
final class bw implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final float progress;
    private final boolean isCompact;
    private final Function0 onSeekStart;
    private final Function0 onSeekEnd;
    private final Function1 onSeek;
    /**
     * The caller's changed mask at capture time. It shares a name with the parameter of invoke,
     * which is why the call reads this.changed.
     */
    private final int changed;
    /**
     * Passed back exactly as saved, without the bit that is OR'd into changed.
     */
    private final int defaults;

    bw(Track track, float progress, boolean isCompact, Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek, int changed, int defaults) {
        this.track = track;
        this.progress = progress;
        this.isCompact = isCompact;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.onSeek = onSeek;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // this.changed | 1 sets the force bit so the replayed slider recomposes. The changed
        // argument of invoke is not read.
        TrackComposables.ProgressSliderHelper(track, progress, isCompact, onSeekStart, onSeekEnd, onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
