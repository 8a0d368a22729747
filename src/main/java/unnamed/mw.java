/*
 * Replays ButtonRowHelper whenever Compose restarts its scope. It uses the two playback flags,
 * three callbacks, compact flag and change mask captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** R8's restart lambda of TrackComposables.ButtonRowHelper: recomposes it with the same arguments. */
final class mw implements Function2<Composer, Integer, Unit> {
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final boolean isCompact;
    private final int changed;

    mw(boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, boolean isCompact, int changed) {
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.isCompact = isCompact;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Here isCompact comes after the callbacks, not right after a station as in the stream
        // lambdas. Both pairs of booleans and all three Function0 callbacks share a type, so a
        // swapped pair would still compile; keep the constructor's order.
        TrackComposables.ButtonRowHelper(isPlaying, isBuffering, onPlayPause, onPrevious, onNext, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
