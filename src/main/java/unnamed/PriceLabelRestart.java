package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of BadgeComposables.priceLabel (the track type's letter badge) with the same arguments. */
public final class PriceLabelRestart implements Function2 {
    public final float size;
    public final int changed;
    public final int defaults;
    public final long itemId;
    public final long fontSize;
    public final Modifier modifier;

    public PriceLabelRestart(float size, int changed, int defaults, long itemId, long fontSize, Modifier modifier) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.itemId = itemId;
        this.fontSize = fontSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        BadgeComposables.priceLabel(size, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, itemId,
                fontSize, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
