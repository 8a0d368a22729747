/*
 * Two-argument function that calls TrackItemKt2.drawLabeledIcon again with the eleven values it
 * captured, using the composer it receives. The constructor stores its arguments in order, with
 * the first int as index and the last two ints as flags and mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChartCard implements TwoArgFunction {
    public final int index;
    public final float size;
    public final float spacing;
    public final String label;
    public final Function0 onClick;
    public final UiModifier shape;
    public final boolean enabled;
    public final ChartColors colors;
    public final long duration;
    public final int flags;
    public final int mode;

    public ChartCard(int i0, float f0, float f1, String s0, Function0 function0, UiModifier modifier0, boolean z, ChartColors colors0, long v, int i1, int i2) {
        this.index = i0;
        this.size = f0;
        this.spacing = f1;
        this.label = s0;
        this.onClick = function0;
        this.shape = modifier0;
        this.enabled = z;
        this.colors = colors0;
        this.duration = v;
        this.flags = i1;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((Integer)obj1).getClass();
        // Only flags is adjusted, by setting its low bit and passing it through
        // IntUtils.updateChangedFlags; mode goes through unchanged, and the Integer argument is
        // only checked for null by getClass.
        TrackItemKt2.drawLabeledIcon(this.index, this.size, this.spacing, this.label, this.onClick, this.shape, this.enabled, this.colors, this.duration, ((UiComposer)obj), IntUtils.updateChangedFlags(this.flags | 1), this.mode);
        return UnitValue.INSTANCE;
    }
}
