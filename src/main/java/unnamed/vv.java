/*
 * Replays TrackPlayerScreen when Compose restarts its scope, with the twenty-six arguments and
 * change mask captured at the screen's first composition. Many fields share a type: Function0
 * callbacks for playback, back, seeking, rating, dismissal and comments; Function1 callbacks for
 * seeking state, cover click, seek, like and cover swipe; plus several floats and booleans. The
 * constructor and the call must therefore keep one order, because a swapped pair of same-typed
 * arguments would still compile.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackPlayerScreen: recomposes it with the same arguments. */
final class vv implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final List tracks;
    private final int currentIndex;
    private final PagerState currentSource;
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final float progress;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Function0 onBack;
    /**
     * Differs from onSeekStart and onSeekEnd in taking an argument; those two take none.
     */
    private final Function1 onSeekingChanged;
    private final Function1 onCoverClick;
    private final Function0 onSeekStart;
    private final Function0 onSeekEnd;
    private final Function1 onSeek;
    private final Function0 onRatingClick;
    private final Function1 onToggleLike;
    /**
     * Passed as the whole set; the box content ov turns it into one liked flag for the playing
     * track.
     */
    private final Set likedTrackIds;
    private final Function1 onCoverSwipe;
    /**
     * In the box content this flag drives the top state button, while the row's cover state comes
     * from a separate remembered flag.
     */
    private final boolean isCoverActive;
    private final Function0 onDismiss;
    private final TrackDownloadState layoutInfo;
    private final Function0 onCommentsClick;
    /**
     * In the box content this sizes only the drag handle; the row's cover size is computed from
     * the constraints.
     */
    private final float coverHeight;
    private final Modifier actualModifier;
    private final int changed;

    vv(Track track, List tracks, int currentIndex, PagerState currentSource, boolean isPlaying, boolean isBuffering, float progress, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onBack, Function1 onSeekingChanged, Function1 onCoverClick, Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek, Function0 onRatingClick, Function1 onToggleLike, Set likedTrackIds, Function1 onCoverSwipe, boolean isCoverActive, Function0 onDismiss, TrackDownloadState layoutInfo, Function0 onCommentsClick, float coverHeight, Modifier actualModifier, int changed) {
        this.track = track;
        this.tracks = tracks;
        this.currentIndex = currentIndex;
        this.currentSource = currentSource;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.progress = progress;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onSeekingChanged = onSeekingChanged;
        this.onCoverClick = onCoverClick;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.onSeek = onSeek;
        this.onRatingClick = onRatingClick;
        this.onToggleLike = onToggleLike;
        this.likedTrackIds = likedTrackIds;
        this.onCoverSwipe = onCoverSwipe;
        this.isCoverActive = isCoverActive;
        this.onDismiss = onDismiss;
        this.layoutInfo = layoutInfo;
        this.onCommentsClick = onCommentsClick;
        this.coverHeight = coverHeight;
        this.actualModifier = actualModifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The arguments follow the constructor's order, with the Composer and the forced mask (bit
        // 1 set) added last.
        TrackComposables.TrackPlayerScreen(track, tracks, currentIndex, currentSource, isPlaying, isBuffering, progress, onPlayPause, onPrevious, onNext, onBack, onSeekingChanged, onCoverClick, onSeekStart, onSeekEnd, onSeek, onRatingClick, onToggleLike, likedTrackIds, onCoverSwipe, isCoverActive, onDismiss, layoutInfo, onCommentsClick, coverHeight, actualModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
