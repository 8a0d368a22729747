/*
 * Stores the arguments of one ThemeToggle call so Compose can run that call again when its scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.ThemeToggle: the same call again with the same arguments. */
public final class ThemeToggleLambda implements Function2 {
    public final boolean showOffline;
    public final Modifier modifier;
    public final boolean force;
    public final Function0 onClick;
    public final int currentIndex;
    public final int totalCount;

    public ThemeToggleLambda(boolean showOffline, Modifier modifier, boolean force, Function0 onClick, int currentIndex, int totalCount) {
        this.showOffline = showOffline;
        this.modifier = modifier;
        this.force = force;
        this.onClick = onClick;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // currentIndex serves as the stored flags here, and OR-ing 1 marks the call as forced so
        // it runs again instead of skipping; the arguments follow ThemeToggle's parameter order,
        // not the field order.
        MainScreenContent.ThemeToggle(RecomposeScopeImplKt.updateChangedFlags(currentIndex | 1), totalCount, (Composer) composer, onClick, modifier, showOffline, force);
        return Unit.INSTANCE;
    }
}
