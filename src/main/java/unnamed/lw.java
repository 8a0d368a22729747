/*
 * Replays StreamPlayerScreen on a Compose scope restart. It uses the ten arguments and the change
 * mask captured when the screen first composed. Every value is a final field set once, so a
 * restart sees the values held at construction, not newer ones.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of TrackComposables.StreamPlayerScreen: recomposes it with the same arguments. */
final class lw implements Function2<Composer, Integer, Unit> {
    private final RadioStation stream;
    private final ArrayList items;
    private final PagerState currentSource;
    /**
     * Playback status travels as one ItemStatus object, not as the separate playing and buffering
     * booleans that the other player lambdas hold.
     */
    private final ItemStatus playbackState;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Function0 onBack;
    private final float coverHeight;
    private final Modifier actualModifier;
    private final int changed;

    lw(RadioStation stream, ArrayList items, PagerState currentSource, ItemStatus playbackState, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onBack, float coverHeight, Modifier actualModifier, int changed) {
        this.stream = stream;
        this.items = items;
        this.currentSource = currentSource;
        this.playbackState = playbackState;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onBack = onBack;
        this.coverHeight = coverHeight;
        this.actualModifier = actualModifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The arguments follow the constructor's order, with the Composer placed just before the
        // mask; bit 1 forces the screen's body to run.
        TrackComposables.StreamPlayerScreen(stream, items, currentSource, playbackState, onPlayPause, onPrevious, onNext, onBack, coverHeight, actualModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
