package unnamed;

import ru.dj.android.data.model.Track;

/**
 * Captured arguments for re-invoking TrackItem when the composition restarts this group; every
 * field is passed back unchanged.
 */
public final class TrackItemLambda implements TwoArgFunction {
    public final float alpha;
    public final int changed;
    public final int changed1;
    public final UiModifier modifier;
    public final OneArgFunction onMore;
    public final NoArgFunction onPause;
    public final NoArgFunction onPlay;
    public final OneArgFunction onShare;
    public final NoArgFunction onSkip;
    public final NoArgFunction onWebsite;
    public final NoArgFunction onSeek;
    public final NoArgFunction onRepeat;
    public final NoArgFunction onShuffle;
    public final boolean isSelected;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final Track track;

    public TrackItemLambda(Track track, boolean isSelected, float alpha, NoArgFunction onPlay, NoArgFunction onPause,
            NoArgFunction onSkip, NoArgFunction onWebsite, NoArgFunction onSeek, OneArgFunction onShare,
            NoArgFunction onRepeat, NoArgFunction onShuffle, OneArgFunction onMore, boolean isPlaying,
            boolean isLoading, UiModifier modifier, int changed, int changed1) {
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

    /**
     * Bit 0 of the first changed mask is forced on so the restarted call does not skip; the second
     * mask is passed without forcing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        TrackItemKt.TrackItem(this.track, this.isSelected, this.alpha, this.onPlay, this.onPause, this.onSkip, this.onWebsite, this.onSeek, this.onShare, this.onRepeat, this.onShuffle, this.onMore, this.isPlaying, this.isLoading, this.modifier, composer, IntUtils.updateChangedFlags(this.changed | 1), IntUtils.updateChangedFlags(this.changed1));
        return UnitResult.INSTANCE;
    }
}
