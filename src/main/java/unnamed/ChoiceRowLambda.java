/*
 * Holds ChoiceRow's arguments so the runtime can call it again in a later composition pass; it
 * returns Unit as Function2 requires.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.ChoiceRow: the same call again with the same arguments. */
public final class ChoiceRowLambda implements Function2 {
    public final boolean defaultIndex;
    public final boolean expandedAlt;
    public final Function0 onClick;
    public final Function0 onSelected;
    public final int changed;

    public ChoiceRowLambda(boolean defaultIndex, boolean expandedAlt, Function0 onClick, Function0 onSelected, int changed) {
        this.defaultIndex = defaultIndex;
        this.expandedAlt = expandedAlt;
        this.onClick = onClick;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The cast on the line above throws if the second argument is not an Integer, before
        // anything is drawn. The flags passed on are the captured changed with bit 0 set, not that
        // argument.
        MainScreenContent.ChoiceRow(defaultIndex, expandedAlt, onClick, onSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
