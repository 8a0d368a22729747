/*
 * Replays StreamControlsPanel when its Compose scope restarts. The constructor captures all nine
 * arguments and the change mask from the first call. invoke hands them back in the same order,
 * together with the Composer given at restart, and ignores the restart's own Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of TrackComposables.StreamControlsPanel: recomposes it with the same arguments. */
final class iw implements Function2<Composer, Integer, Unit> {
    private final RadioStation stream;
    private final boolean isCompact;
    private final float spacing;
    private final boolean isPlaying;
    private final boolean isBuffering;
    /**
     * The three callbacks are held as raw Function0 and passed on without being invoked;
     * StreamControlsPanel decides when they fire.
     */
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Modifier modifier;
    private final int changed;

    iw(RadioStation stream, boolean isCompact, float spacing, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Modifier modifier, int changed) {
        this.stream = stream;
        this.isCompact = isCompact;
        this.spacing = spacing;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The captured mask gets bit 1, the Compose force flag, so the panel's body runs even
        // where its argument bits would let it skip.
        TrackComposables.StreamControlsPanel(stream, isCompact, spacing, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
