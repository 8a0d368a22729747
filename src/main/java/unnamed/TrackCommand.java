/*
 * Function object that captures every argument of PlayerScreens.TrackDetails and, when invoked
 * with a Composer, calls TrackDetails again with those same values. The fields hold the captured
 * arguments. invoke only adds the composer and recomputes the three flag words before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.Track;

public final class TrackCommand implements Function2 {
    public final Track track;
    public final boolean isPlaying;
    public final float progress;
    public final boolean isSelected;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function1 onSeek;
    public final List tracks;
    public final int pageIndex;
    public final Function1 onPageChange;
    public final PagerCallback content;
    public final Function0 onShuffle;
    public final Function0 onRepeat;
    public final Function0 onLike;
    public final Function0 onDislike;
    public final Function1 onVolume;
    public final Function0 onMore;
    public final boolean isLoading;
    public final Function0 onShare;
    public final Function1 onQueue;
    public final Set selectedIds;
    public final Function1 onSelectionChange;
    public final float volume;
    public final TrackDownloadState details;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * Three packed flag words that are passed through to TrackDetails; this class reads no bits
     * from them, only setting bit 0 of the first.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Stores each argument as given; none is checked for null.
     */
    public TrackCommand(final Track track, final boolean isPlaying, final float progress, final boolean isSelected, final Function0 onPlay, final Function0 onPause, final Function0 onNext, final Function0 onPrevious, final Function1 onSeek, final List tracks, final int pageIndex, final Function1 onPageChange, final PagerCallback content, final Function0 onShuffle, final Function0 onRepeat, final Function0 onLike, final Function0 onDislike, final Function1 onVolume, final Function0 onMore, final boolean isLoading, final Function0 onShare, final Function1 onQueue, final Set selectedIds, final Function1 onSelectionChange, final float volume, final TrackDownloadState details, final Function0 onClose, final Modifier modifier, final int flags1, final int flags2, final int flags3) {
        this.track = track;
        this.isPlaying = isPlaying;
        this.progress = progress;
        this.isSelected = isSelected;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.tracks = tracks;
        this.pageIndex = pageIndex;
        this.onPageChange = onPageChange;
        this.content = content;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onVolume = onVolume;
        this.onMore = onMore;
        this.isLoading = isLoading;
        this.onShare = onShare;
        this.onQueue = onQueue;
        this.selectedIds = selectedIds;
        this.onSelectionChange = onSelectionChange;
        this.volume = volume;
        this.details = details;
        this.onClose = onClose;
        this.modifier = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // Only the first word gets bit 0 forced on before updateChangedFlags, so a flags1 of 6
        // becomes 7 first. The other two words go through updateChangedFlags as they were stored.
        final int updatedFlags1 = IntUtils.updateChangedFlags(this.flags1 | 0x1);
        final int updatedFlags2 = IntUtils.updateChangedFlags(this.flags2);
        final int updatedFlags3 = IntUtils.updateChangedFlags(this.flags3);
        // The argument order must match TrackDetails exactly: the 28 captured values, then the
        // composer, then the three updated flag words.
        PlayerScreens.TrackDetails(this.track, this.isPlaying, this.progress, this.isSelected, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onSeek, this.tracks, this.pageIndex, this.onPageChange, this.content, this.onShuffle, this.onRepeat, this.onLike, this.onDislike, this.onVolume, this.onMore, this.isLoading, this.onShare, this.onQueue, this.selectedIds, this.onSelectionChange, this.volume, this.details, this.onClose, this.modifier, composer, updatedFlags1, updatedFlags2, updatedFlags3);
        // Returns Unit because a Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
