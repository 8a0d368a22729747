package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of BadgeComposables.textLabel: calls it again with the same arguments, the forced bit set on the
 * changed flags. The kind tells which of textLabel's three exits registered it (blank text, count, label); all three
 * restart the same way.
 */
public final class TextLabelRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Integer num;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TextLabelRestart(String text, Modifier modifier, Integer num, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.num = num;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        BadgeComposables.textLabel(text, modifier, num, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
