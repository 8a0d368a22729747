/*
 * Deferred call to TrackItemKt2.TrackItem: the object stores every argument for a track row and,
 * when invoked with a Composer and an Integer, passes them back in the same order. The mode field
 * selects a switch branch, but both branches make the identical call, so the result does not
 * depend on mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dj.android.data.model.Track;

public final class TrackRowContent2 implements TwoArgFunction {
    public final int mode;
    /**
     * The remaining fields hold the TrackItem arguments in call order.
     */
    public final Track track;
    public final boolean selected;
    public final float fraction;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Integer trackNumber;
    public final Long durationMs;
    public final boolean explicit;
    public final boolean downloaded;
    public final ChartDetailsState colors;
    public final Function0 onLongClick;
    public final boolean hasLyrics;
    public final Function0 onMore;
    public final boolean highlighted;
    public final long positionMs;
    public final float speed;
    public final int index;
    public final int count;
    public final int selectedIndex;

    /**
     * mode comes from the last constructor argument, i4, even though it is the first field
     * assigned.
     */
    public TrackRowContent2(Track track, boolean z, float f, Function0 function0, Modifier modifier, boolean z2, boolean z3, Integer num, Long l, boolean z4, boolean z5, ChartDetailsState chartDetailsState, Function0 function02, boolean z6, Function0 function03, boolean z7, long j, float f2, int i, int i2, int i3, int i4) {
        this.mode = i4;
        this.track = track;
        this.selected = z;
        this.fraction = f;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.visible = z3;
        this.trackNumber = num;
        this.durationMs = l;
        this.explicit = z4;
        this.downloaded = z5;
        this.colors = chartDetailsState;
        this.onLongClick = function02;
        this.hasLyrics = z6;
        this.onMore = function03;
        this.highlighted = z7;
        this.positionMs = j;
        this.speed = f2;
        this.index = i;
        this.count = i2;
        this.selectedIndex = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // index, with 1 or-ed in, goes through updateChangedFlags as the first flags
                // argument; count goes through updateChangedFlags as the second; selectedIndex is
                // passed unchanged as the final int. For index 6, the value given to
                // updateChangedFlags is 7.
                TrackItemKt2.TrackItem(this.track, this.selected, this.fraction, this.onClick, this.modifier, this.enabled, this.visible, this.trackNumber, this.durationMs, this.explicit, this.downloaded, this.colors, this.onLongClick, this.hasLyrics, this.onMore, this.highlighted, this.positionMs, this.speed, composer, IntUtils.updateChangedFlags(this.index | 1), IntUtils.updateChangedFlags(this.count), this.selectedIndex);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TrackItemKt2.TrackItem(this.track, this.selected, this.fraction, this.onClick, this.modifier, this.enabled, this.visible, this.trackNumber, this.durationMs, this.explicit, this.downloaded, this.colors, this.onLongClick, this.hasLyrics, this.onMore, this.highlighted, this.positionMs, this.speed, composer2, IntUtils.updateChangedFlags(this.index | 1), IntUtils.updateChangedFlags(this.count), this.selectedIndex);
                return unit;
        }
    }
}
