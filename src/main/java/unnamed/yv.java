/*
 * Replays TrackRow when Compose restarts its scope, with the twenty-one arguments and change mask
 * captured from the first call. In the box content of TrackPlayerScreen, this row receives a cover
 * size computed from the constraints as coverHeight and the remembered cover flag as
 * isCoverActive. It also gets a setter for that flag as onCoverSwipe and a share lambda as
 * onCommentsClick. So these fields can hold those values rather than the screen-level parameters
 * of the same names.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** R8's restart lambda of TrackComposables.TrackRow: recomposes it with the same arguments. */
final class yv implements Function2<Composer, Integer, Unit> {
    private final Track track;
    private final List queue;
    /**
     * Kept apart from track: the box content computes the liked flag and the share action from
     * nowPlaying, not from track.
     */
    private final Track nowPlaying;
    private final PagerState currentSource;
    private final float coverHeight;
    private final boolean isCoverActive;
    private final Function1 onCoverSwipe;
    private final Function1 onCoverClick;
    private final float progress;
    private final Function0 onSeekStart;
    private final Function0 onSeekEnd;
    private final Function1 onSeek;
    private final boolean isPlaying;
    private final boolean isBuffering;
    private final Function0 onPlayPause;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final Function1 onToggleLike;
    /**
     * Already resolved by the caller; the box content gets it from likedTrackIds.contains with
     * nowPlaying's id.
     */
    private final boolean isLiked;
    private final Function0 onRatingClick;
    private final Function0 onCommentsClick;
    private final int changed;

    yv(Track track, List queue, Track nowPlaying, PagerState currentSource, float coverHeight, boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, float progress, Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function1 onToggleLike, boolean isLiked, Function0 onRatingClick, Function0 onCommentsClick, int changed) {
        this.track = track;
        this.queue = queue;
        this.nowPlaying = nowPlaying;
        this.currentSource = currentSource;
        this.coverHeight = coverHeight;
        this.isCoverActive = isCoverActive;
        this.onCoverSwipe = onCoverSwipe;
        this.onCoverClick = onCoverClick;
        this.progress = progress;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.onSeek = onSeek;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onPlayPause = onPlayPause;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToggleLike = onToggleLike;
        this.isLiked = isLiked;
        this.onRatingClick = onRatingClick;
        this.onCommentsClick = onCommentsClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 1 of the mask forces the row's body to run, and the Integer given to invoke is not
        // used.
        TrackComposables.TrackRow(track, queue, nowPlaying, currentSource, coverHeight, isCoverActive, onCoverSwipe, onCoverClick, progress, onSeekStart, onSeekEnd, onSeek, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, isLiked, onRatingClick, onCommentsClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
