/*
 * Redraws one of the two badge composables when Compose restarts its scope, passing the saved
 * modifier and defaults mask along with refreshed change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the image badges: kind 1 BadgeComposables.vipBadge, kind 2 proBadge, with the same arguments. */
public final class BadgeRestart implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public BadgeRestart(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the saved flags before updateChangedFlags; the Integer argument
        // is only cast, and any kind other than 1 draws proBadge.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            BadgeComposables.vipBadge(flags, defaults, (Composer) composer, modifier);
        } else {
            BadgeComposables.proBadge(flags, defaults, (Composer) composer, modifier);
        }
        return Unit.INSTANCE;
    }
}
