/*
 * Lays out the track player inside a BoxWithConstraints: a back handler, the track row, three
 * buttons pinned along the top edge and a drag handle. They are composed in that order, so later
 * children draw over the row. The covers' open state is read from a MutableState and written back
 * through a setter lambda handed to the row, so the row's swipes and this box share one flag.
 * Sizes come from the box constraints: the row's cover size from TrackPlayerParts.rowCoverSize and
 * the compact choice from the maximum width.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ru.dj.android.data.model.Track;

/**
 * The content of TrackComposables.TrackPlayerScreen's box: the track row with the queue covers (a cover 30% of the
 * width within the compact bounds), the drag handle over it, and back leaving the player. Its arguments are those of
 * the later code's twin TrackDetailsLambda (its automotive branch): the remembered flag opens the covers and a swipe
 * sets it; the row's comments click reports the playing track to onShare. Over the row stand TrackDetailsLambda's
 * buttons: the menu with the download state's icon (onCommentsClick, TrackPlayerContent's onMenuClick) at the top
 * start, the state toggle (isCoverActive, onDismiss) at the top centre and collapse (onBack) at the top end.
 */
final class ov implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    private final Track track;
    private final List tracks;
    private final Track nowPlaying;
    private final PagerState pagerState;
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
    private final Set likedTrackIds;
    private final Function0 onRatingClick;
    private final Function1 onShare;
    private final Function0 onCommentsClick;
    private final boolean isCoverActive;
    private final Function0 onDismiss;
    private final Function0 onBack;
    private final float coverHeight;
    /**
     * Shared with the parent: this box reads it on every composition, and TrackRow writes it
     * through setOpen.
     */
    private final MutableState coversOpen;
    /**
     * Used only by the top-start button's icon content.
     */
    private final TrackDownloadState downloadState;

    ov(Track track, List tracks, Track nowPlaying, PagerState pagerState, Function1 onCoverClick, float progress,
            Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek, boolean isPlaying, boolean isBuffering,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function1 onToggleLike, Set likedTrackIds,
            Function0 onRatingClick, Function1 onShare, Function0 onCommentsClick, boolean isCoverActive,
            Function0 onDismiss, Function0 onBack, float coverHeight, MutableState coversOpen,
            TrackDownloadState downloadState) {
        this.track = track;
        this.tracks = tracks;
        this.nowPlaying = nowPlaying;
        this.pagerState = pagerState;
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
        this.likedTrackIds = likedTrackIds;
        this.onRatingClick = onRatingClick;
        this.onShare = onShare;
        this.onCommentsClick = onCommentsClick;
        this.isCoverActive = isCoverActive;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.coverHeight = coverHeight;
        this.coversOpen = coversOpen;
        this.downloadState = downloadState;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        ds2.c(true, onBack, composer, 0, 0);
        // The cast needs the state to hold a Boolean; a null value would throw on unboxing.
        // Reading getValue during composition subscribes this box to the flag, so a write
        // recomposes it.
        boolean open = (Boolean) coversOpen.getValue();
        // Writes go straight to the MutableState, and the next composition reads them back into
        // open.
        Function1 setOpen = value -> {
            coversOpen.setValue(value);
            return Unit.INSTANCE;
        };
        // nowPlaying must not be null: share passes it on, and the liked check below calls getId
        // on it.
        Function0 share = () -> onShare.invoke(nowPlaying);
        // Liked status is looked up by nowPlaying's id, not track's, so the like flag follows the
        // playing track.
        boolean liked = likedTrackIds.contains(nowPlaying.getId());
        // The row gets rowCoverSize in its coverHeight position, open as isCoverActive and setOpen
        // as onCoverSwipe. This box's own isCoverActive goes to the state button, and its
        // coverHeight only sizes the drag handle. A mask of 0 leaves TrackRow to compare every
        // argument itself.
        TrackComposables.TrackRow(track, tracks, nowPlaying, pagerState, TrackPlayerParts.rowCoverSize(scope), open,
                setOpen, onCoverClick, progress, onSeekStart, onSeekEnd, onSeek, isPlaying, isBuffering, onPlayPause,
                onPrevious, onNext, onToggleLike, liked, onRatingClick, share, composer, 0);
        // A compact screen shrinks the state button to 68 %; the buttons sit lower on a wide one.
        boolean compact = BoxScopes.maxWidth(scope) <= LayoutDimens.compactWidthThreshold;
        // The compact test is inclusive: a box exactly compactWidthThreshold wide takes the
        // compact padding and scale.
        float topPadding = compact ? LayoutDimens.compactTopPadding : LayoutDimens.regularTopPadding;
        // Only the state button uses this scale; both icon buttons keep fixed sizes on every
        // width.
        float buttonScale = compact ? 0.68F : 1.0F;
        Modifier companion = Modifier.Companion;
        // The top-start button is aligned to the box's corner and uses backButtonStartPadding and
        // the shared topPadding. Its click stays onCommentsClick, while its icon content is built
        // from downloadState.
        MediaTypes.iconButton(onCommentsClick, androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.n(
                scope.align(companion, Alignment.Companion.getTopStart()), LayoutDimens.backButtonStartPadding, topPadding,
                0.0F, 0.0F, 12), LayoutDimens.backButtonSize), false, null,
                KeyEventUtils.composableLambda(326644750, new LambdaDispatcher(6, downloadState), composer), composer, 196608, 28);
        // Both the outer size and the icon size are multiplied by buttonScale. For example, if
        // iconButtonSize were 48, a compact screen would draw it at 48 × 0.68 = 32.64.
        PlayerScreens.StateIconButton(isCoverActive, onDismiss, LayoutDimens.iconButtonSize * buttonScale,
                LayoutDimens.iconButtonIconSize * buttonScale, androidx.compose.foundation.layout.a.n(
                scope.align(companion, Alignment.Companion.getTopCenter()), 0.0F, topPadding, 0.0F, 0.0F, 13), composer, 0, 0);
        // Collapse calls onBack, the same callback given to ds2.c at the top. It sits at the top
        // end with endPadding and the shared topPadding.
        MediaTypes.iconButton(onBack, androidx.compose.foundation.layout.a.n(scope.align(companion,
                Alignment.Companion.getTopEnd()), 0.0F, topPadding, LayoutDimens.endPadding, 0.0F, 9), false, null,
                ScrollKt.backIconContent, composer, 196608, 28);
        // Composed last, the drag handle uses this box's coverHeight, not the cover size computed
        // from the constraints for the row.
        TrackComposables.DragHandle(scope, coverHeight, composer, 0);
        return Unit.INSTANCE;
    }
}
