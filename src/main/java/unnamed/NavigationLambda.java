/*
 * Captures every argument of one ResponsiveLayoutItems call, including the modifier and both flag
 * words, so Compose can replay it when the scope restarts. invoke takes the composer from its
 * first argument and casts the second to Integer without using it. It then repeats the call with
 * the stored values in the constructor's order, so the field order and the call order must stay
 * aligned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.ResponsiveLayoutItems: the same call again with the same arguments. */
public final class NavigationLambda implements Function2 {
    public final String title;
    public final String inedibleFilter;
    public final OfflineState offlineFilter;
    public final boolean homeFilter;
    public final Function0 inedibleFoodFilter;
    public final String carnivoreFilter;
    public final boolean pescaFilter;
    public final boolean translucentFilter;
    public final Function0 verticalFilter;
    public final boolean proteinFilter;
    public final boolean compositionFilter;
    public final Function1 modifierFilter;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public NavigationLambda(String title, String inedibleFilter, OfflineState offlineFilter, boolean homeFilter, Function0 inedibleFoodFilter, String carnivoreFilter, boolean pescaFilter, boolean translucentFilter, Function0 verticalFilter, boolean proteinFilter, boolean compositionFilter, Function1 modifierFilter, Modifier modifier, int changed, int changed1) {
        this.title = title;
        this.inedibleFilter = inedibleFilter;
        this.offlineFilter = offlineFilter;
        this.homeFilter = homeFilter;
        this.inedibleFoodFilter = inedibleFoodFilter;
        this.carnivoreFilter = carnivoreFilter;
        this.pescaFilter = pescaFilter;
        this.translucentFilter = translucentFilter;
        this.verticalFilter = verticalFilter;
        this.proteinFilter = proteinFilter;
        this.compositionFilter = compositionFilter;
        this.modifierFilter = modifierFilter;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The function has more parameters than one flags word covers, so the flags come in two
        // words. The force bit goes only into the first word; the second is passed through
        // updateChangedFlags as stored.
        MainScreenContent.ResponsiveLayoutItems(title, inedibleFilter, offlineFilter, homeFilter, inedibleFoodFilter, carnivoreFilter, pescaFilter, translucentFilter, verticalFilter, proteinFilter, compositionFilter, modifierFilter, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
