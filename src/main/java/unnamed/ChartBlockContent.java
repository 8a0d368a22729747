/*
 * Two-argument function that renders main.TimeSlider again with the values it captured, using the
 * composer it is given as its first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartBlockContent implements TwoArgFunction {
    public final boolean enabled;
    public final int index;
    public final int size;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;

    public ChartBlockContent(boolean enabled, int index, int size, Function1 onClick, Function1 onLongClick, int flags) {
        this.enabled = enabled;
        this.index = index;
        this.size = size;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get their low bit set and then pass through
        // IntUtils.updateChangedFlags; the Integer argument is only unboxed.
        main.TimeSlider(this.enabled, this.index, this.size, this.onClick, this.onLongClick, composer, IntUtils.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
