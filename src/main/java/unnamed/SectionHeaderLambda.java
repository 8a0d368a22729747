/*
 * Keeps the five arguments of one SectionHeader call, plus the caller's flags, so that Compose can
 * replay the call when the header's scope recomposes. On invoke it ignores the boxed Integer from
 * the runtime and casts the first argument to Composer. It then calls SectionHeader with the flags
 * passed through updateChangedFlags and bit 0 set to force the run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.SectionHeader: the same call again with the same arguments. */
public final class SectionHeaderLambda implements Function2 {
    public final String scale;
    public final String selectedIcon;
    public final boolean title;
    public final float headIconSize;
    public final boolean isSelected;
    public final int changed;

    public SectionHeaderLambda(String scale, String selectedIcon, boolean title, float headIconSize, boolean isSelected, int changed) {
        this.scale = scale;
        this.selectedIcon = selectedIcon;
        this.title = title;
        this.headIconSize = headIconSize;
        this.isSelected = isSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MainScreenContent.SectionHeader(scale, selectedIcon, title, headIconSize, isSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
