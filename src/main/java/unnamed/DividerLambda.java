/*
 * A recomposition restart function that stores the divider's modifier and changed flags and calls
 * MainScreenContent.Divider again when Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the main screen's divider (kind 2: MainScreenContent.Divider with the same arguments). */
public final class DividerLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public DividerLambda(Modifier modifier, int changed, int kind, byte unused) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (kind != 2) {
            throw new IllegalStateException("DividerLambda kind " + kind);
        }
        // OR-ing in bit 1 marks the call as forced, so Divider runs again even when its arguments
        // look unchanged.
        MainScreenContent.Divider(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
