/*
 * Stores every argument of one TrackItem call so the composer can repeat that call later with the
 * same values. invoke ignores its second argument and passes the composer it receives, along with
 * the saved flag words.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dj.android.data.model.Track;

/**
 * A two-argument function whose first argument must be a Composer; the cast throws
 * ClassCastException otherwise.
 */
public final class TrackItemLambda implements Function2 {
    public final float alpha;
    /**
     * changed and changed1 hold the caller's original change-flag words for the first and second
     * groups of TrackItem parameters.
     */
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function1 onMore;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function1 onShare;
    public final Function0 onSkip;
    public final Function0 onWebsite;
    public final Function0 onSeek;
    public final Function0 onRepeat;
    public final Function0 onShuffle;
    public final boolean isSelected;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final Track track;

    public TrackItemLambda(Track track, boolean isSelected, float alpha, Function0 onPlay, Function0 onPause,
            Function0 onSkip, Function0 onWebsite, Function0 onSeek, Function1 onShare,
            Function0 onRepeat, Function0 onShuffle, Function1 onMore, boolean isPlaying,
            boolean isLoading, Modifier modifier, int changed, int changed1) {
        this.track = track;
        this.isSelected = isSelected;
        this.alpha = alpha;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSkip = onSkip;
        this.onWebsite = onWebsite;
        this.onSeek = onSeek;
        this.onShare = onShare;
        this.onRepeat = onRepeat;
        this.onShuffle = onShuffle;
        this.onMore = onMore;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into changed sets the force bit so TrackItem does not skip on this call, and
        // both words pass through IntUtils.updateChangedFlags before reaching it.
        TrackItemKt.TrackItem(this.track, this.isSelected, this.alpha, this.onPlay, this.onPause, this.onSkip, this.onWebsite, this.onSeek, this.onShare, this.onRepeat, this.onShuffle, this.onMore, this.isPlaying, this.isLoading, this.modifier, composer, IntUtils.updateChangedFlags(this.changed | 1), IntUtils.updateChangedFlags(this.changed1));
        return UnitResult.INSTANCE;
    }
}
