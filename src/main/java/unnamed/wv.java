/*
 * Replays TrackControlsRow on a Compose scope restart. It uses the track, two playback flags,
 * three Function0 callbacks, the like callback, liked flag, compact flag and both masks captured
 * from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackControlsRow: recomposes it with the same arguments. */
final class wv implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Function1 onToggleLike;
    private final boolean isLiked;
    private final boolean isCompact;
    private final int changed;
    /**
     * defaults passes through with no bits changed, so the replay defaults the same optional
     * parameters as the first call.
     */
    private final int defaults;

    wv(Track track, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function1 onToggleLike, boolean isLiked, boolean isCompact, int changed, int defaults) {
        this.track = track;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToggleLike = onToggleLike;
        this.isLiked = isLiked;
        this.isCompact = isCompact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only changed gets bit 1, which forces the row to run. Four booleans and three Function0
        // callbacks would compile in any order, so this call must match the constructor exactly.
        TrackComposables.TrackControlsRow(track, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, isLiked, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
