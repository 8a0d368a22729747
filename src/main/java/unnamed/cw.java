/*
 * Composes the stream player inside a BoxWithConstraints, using the box scope both to pick the
 * compact layout and to place the drag handle. All data and callbacks are captured at
 * construction. Each invoke emits its three calls in a fixed order, and that order decides the
 * layering.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import ru.dj.android.data.radio.RadioStation;

/**
 * The content of TrackComposables.StreamPlayerScreen's box: the stream layout (compact when the box is low), the drag
 * handle over it, and back leaving the player. (The later code's twin, with the narrow layout too, is PlaylistItemContent.)
 */
final class cw implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    private final RadioStation stream;
    private final ArrayList items;
    private final PagerState pagerState;
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Function0 onBack;
    /**
     * Fixed cover height handed to StreamPlayerLayout, while the size of the box only decides
     * compact mode.
     */
    private final float coverHeight;

    cw(RadioStation stream, ArrayList items, PagerState pagerState, boolean isPlaying, boolean isBuffering,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onBack, float coverHeight) {
        this.stream = stream;
        this.items = items;
        this.pagerState = pagerState;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onBack = onBack;
        this.coverHeight = coverHeight;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        ds2.c(true, onBack, composer, 0, 0);
        // isCompact reads the box constraints, so the layout choice is redone whenever the box is
        // resized and this content recomposes. coverHeight goes in fourth, ahead of the compact
        // flag.
        TrackComposables.StreamPlayerLayout(stream, items, pagerState, coverHeight, TrackPlayerParts.isCompact(scope),
                isPlaying, isBuffering, onPlayPause, onPrevious, onNext, composer, 0);
        // Emitted after the layout so it is drawn on top of it. 0.0F is the top offset that fw
        // also stores.
        TrackComposables.DragHandle(scope, 0.0F, composer, 0);
        return Unit.INSTANCE;
    }
}
