package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.ActionButton: the same call again with the same arguments. */
public final class ActionButtonLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean force;

    public ActionButtonLambda(int changed, int defaults, Function0 onClick, Modifier modifier, boolean force) {
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.modifier = modifier;
        this.force = force;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MainScreenContent.ActionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, (Composer) composer, onClick, modifier, force);
        return Unit.INSTANCE;
    }
}
